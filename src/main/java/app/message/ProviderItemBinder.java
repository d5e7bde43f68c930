/*
 * Wraps ItemMessageProviderBinding.bind as a one-argument Kotlin function object, so
 * ProviderViewHolder can give its base class a function that turns an inflated row view into a
 * typed binding. The name, owner and signature methods describe the referenced bind function to
 * Kotlin reflection. invoke(Object) casts its argument to View and forwards it to the typed
 * invoke.
 */
package app.message;

import android.view.View;

import app.binding.ItemMessageProviderBinding;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ProviderItemBinder extends FunctionReference implements Function1 {
    /**
     * The class keeps no state, so one shared instance serves every holder.
     */
    public static final ProviderItemBinder instance = new ProviderItemBinder();

    public ProviderItemBinder() {
        super(1);
    }

    public final ItemMessageProviderBinding invoke(View p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ItemMessageProviderBinding.bind(p1);
    }

    public final String getName() {
        return "bind";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ItemMessageProviderBinding.class);
    }

    public final String getSignature() {
        return "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemMessageProviderBinding;";
    }

    public Object invoke(Object p1) {
        return this.invoke((View) p1);
    }
}
