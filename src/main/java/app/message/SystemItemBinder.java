/*
 * Wraps MessageSystemItemBinding.bind as a one-argument Kotlin function object that turns an
 * inflated row view into a typed binding for a binding-based view holder. The name, owner and
 * signature methods describe the referenced bind function to Kotlin reflection. invoke(Object)
 * casts its argument to View and forwards it to the typed invoke.
 */
package app.message;

import android.view.View;

import app.binding.MessageSystemItemBinding;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SystemItemBinder extends FunctionReference implements Function1 {
    /**
     * The class keeps no state, so one shared instance is enough for every caller.
     */
    public static final SystemItemBinder instance = new SystemItemBinder();

    public SystemItemBinder() {
        super(1);
    }

    public final MessageSystemItemBinding invoke(View p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return MessageSystemItemBinding.bind(p1);
    }

    public final String getName() {
        return "bind";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MessageSystemItemBinding.class);
    }

    public final String getSignature() {
        return "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemMessageSystemBinding;";
    }

    public Object invoke(Object p1) {
        return this.invoke((View) p1);
    }
}
