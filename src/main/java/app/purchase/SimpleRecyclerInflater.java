/*
 * Wraps SimpleRecycleviewBinding.inflate as the three-argument function object that
 * PurchasesFragment hands to its base class through INSTANCE.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.SimpleRecycleviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleRecyclerInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.q_2 {
    public static final SimpleRecyclerInflater INSTANCE = new SimpleRecyclerInflater();

    public SimpleRecyclerInflater() {
        // Arity 3, the owner class, the name and the signature describe the wrapped inflate
        // method.
        super(3, SimpleRecycleviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/LayoutSimpleRecycleviewBinding;", 0);
    }

    @Override
    public final Object i(Object inflaterArg, Object parentArg, Boolean attach) {
        // Each argument is cast to its parameter type. Only the inflater is null-checked, so a
        // null parent reaches inflate unchanged.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = attach;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return SimpleRecycleviewBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
