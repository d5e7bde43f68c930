/*
 * Wraps MessageOrderItemBinding.bind as a one-argument Kotlin function object, so OrderViewHolder
 * can give its base class a function that turns an inflated row view into a typed binding. The
 * name, owner and signature methods describe the referenced bind function to Kotlin reflection.
 * invoke(Object) casts its argument to View and forwards it to the typed invoke.
 */
package app.message;

import android.view.View;

import app.binding.MessageOrderItemBinding;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class OrderItemBinder extends FunctionReference implements Function1 {
    /**
     * The class keeps no state, so one shared instance serves every holder.
     */
    public static final OrderItemBinder instance = new OrderItemBinder();

    public OrderItemBinder() {
        super(1);
    }

    public final MessageOrderItemBinding invoke(View p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return MessageOrderItemBinding.bind(p1);
    }

    public final String getName() {
        return "bind";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MessageOrderItemBinding.class);
    }

    public final String getSignature() {
        return "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemMessageOrderBinding;";
    }

    public Object invoke(Object p1) {
        return this.invoke((View) p1);
    }
}
