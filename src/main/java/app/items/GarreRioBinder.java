/*
 * Exposes GarreRioItemBinding.bind as a Function1 through a shared INSTANCE. The
 * FunctionReferenceImpl base is given arity 1, the owner class, the method name and a JVM
 * signature string that describe the referenced bind method.
 */
package app.items;

import android.view.View;

import app.binding.GarreRioItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GarreRioBinder extends FunctionReferenceImpl implements Function1<View, GarreRioItemBinding> {
    public static final GarreRioBinder INSTANCE = new GarreRioBinder();

    public GarreRioBinder() {
        super(1, GarreRioItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemGarreRioBinding;", 0);
    }

    @Override
    public final GarreRioItemBinding invoke(View view) {
        return GarreRioItemBinding.bind(view);
    }
}
