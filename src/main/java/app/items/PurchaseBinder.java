/*
 * Exposes PurchaseItemBinding.bind as an untyped Function1 through a shared INSTANCE. invoke casts
 * its Object argument to View, so any other argument type fails with ClassCastException.
 */
package app.items;

import android.view.View;

import app.binding.PurchaseItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PurchaseBinder extends FunctionReferenceImpl implements Function1 {
    public static final PurchaseBinder INSTANCE = new PurchaseBinder();

    public PurchaseBinder() {
        super(1, PurchaseItemBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemPurchaesBinding;", 0);
    }

    @Override
    public final PurchaseItemBinding invoke(Object view) {
        return PurchaseItemBinding.bind((View) view);
    }
}
