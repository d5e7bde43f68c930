package app.mine;

import android.view.View;

import kotlin.jvm.functions.Function1;

import zalbetor.apk.databinding.ItemInvoiceBinding;

public final class InvoiceBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1<View, ItemInvoiceBinding> {
    public static final InvoiceBindFunction INSTANCE = new InvoiceBindFunction();

    public InvoiceBindFunction() {
        super(1, ItemInvoiceBinding.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/ItemInvoiceBinding;");
    }

    @Override
    public final ItemInvoiceBinding invoke(View view) {
        return ItemInvoiceBinding.bind(view);
    }
}
