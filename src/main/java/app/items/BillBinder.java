package app.items;

import android.view.View;

import app.binding.ItemBillsBinding;

import app.functions.l_2;

import u9.h_2;
import u9.i_2;

/**
 * Singleton adapter that turns a View into an ItemBillsBinding.
 */
public final class BillBinder extends h_2 implements l_2 {
    public static final BillBinder INSTANCE = new BillBinder();

    public BillBinder() {
        super(1, ItemBillsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemBillsBinding;");
    }

    @Override
    public final Object b(Object input) {
        View view = (View) input;
        i_2.f(view, "p0");
        return ItemBillsBinding.bind(view);
    }
}
