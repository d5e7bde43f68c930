package app.items;

import android.view.View;

import app.binding.ItemBillsBinding;

import app.functions.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton adapter that turns a View into an ItemBillsBinding.
 */
public final class BillBinder extends FunctionReferenceImpl implements l_2 {
    public static final BillBinder INSTANCE = new BillBinder();

    public BillBinder() {
        super(1, ItemBillsBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemBillsBinding;");
    }

    @Override
    public final Object b(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemBillsBinding.bind(view);
    }
}
