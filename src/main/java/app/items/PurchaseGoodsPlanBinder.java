/*
 * Wraps LayoutPurchaseGoodsPlanBinding.bind as an untyped Function1 that PurchaseGoodsPlanHolder
 * uses, through the shared INSTANCE, to bind its item view.
 */
package app.items;

import android.view.View;

import app.binding.LayoutPurchaseGoodsPlanBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PurchaseGoodsPlanBinder extends FunctionReferenceImpl implements Function1 {
    public static final PurchaseGoodsPlanBinder INSTANCE = new PurchaseGoodsPlanBinder();

    public PurchaseGoodsPlanBinder() {
        // Describes the referenced bind method to the FunctionReferenceImpl base: arity, owner
        // class, name and signature.
        super(1, LayoutPurchaseGoodsPlanBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutPurchaseGoodsPlanBinding;", 0);
    }

    @Override
    public final LayoutPurchaseGoodsPlanBinding invoke(Object view) {
        // The argument is cast to View, so only views may be passed.
        return LayoutPurchaseGoodsPlanBinding.bind((View) view);
    }
}
