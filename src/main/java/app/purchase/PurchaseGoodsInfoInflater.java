/*
 * Wraps PurchaseGoodsInfoBinding.inflate as a three-argument function object.
 * PurchaseGoodsInfoFragment passes the shared INSTANCE to its base class, which gives that class a
 * way to create the fragment's binding.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.PurchaseGoodsInfoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseGoodsInfoInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.q_2 {
    public static final PurchaseGoodsInfoInflater INSTANCE = new PurchaseGoodsInfoInflater();

    public PurchaseGoodsInfoInflater() {
        // Arity 3, the owner class, the name and the signature describe the wrapped inflate
        // method.
        super(3, PurchaseGoodsInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentPurchaseGoodsInfoBinding;", 0);
    }

    @Override
    public final Object i(Object inflaterArg, Object parentArg, Boolean attach) {
        // Each argument is cast to its parameter type. Only the inflater is null-checked, so a
        // null parent passes straight through to inflate.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = attach;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return PurchaseGoodsInfoBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
