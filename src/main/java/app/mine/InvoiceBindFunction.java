/*
 * Binds an already inflated invoice row view to InvoiceItemBinding. InvoiceViewHolder passes it to
 * BindingViewHolder.
 */
package app.mine;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.binding.InvoiceItemBinding;

public final class InvoiceBindFunction extends kotlin.jvm.internal.Lambda<InvoiceItemBinding> implements Function1<View, InvoiceItemBinding> {
    public static final InvoiceBindFunction INSTANCE = new InvoiceBindFunction();

    public InvoiceBindFunction() {
        super(1);
    }

    @Override
    public final InvoiceItemBinding invoke(View view) {
        // Binds an existing view and inflates nothing.
        return InvoiceItemBinding.bind(view);
    }
}
