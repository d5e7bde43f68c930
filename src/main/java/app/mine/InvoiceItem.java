/*
 * Wraps one Invoice as a FlexibleAdapter row with the item_invoice layout. createViewHolder builds
 * a holder that binds the row view and sends taps on its copy image to the adapter's item click
 * listener. bindViewHolder then fills six labelled fields from the invoice: company name, tin,
 * bank, bank account, registered address and telephone. equals and hashCode both rest on the
 * invoice data, so items with equal invoices count as the same item in the adapter.
 */
package app.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import click.ClickBinder;

import java.util.List;

import zalbetor.apk.R;
import app.binding.InvoiceItemBinding;
import zalbetor.apk.model.Invoice;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class InvoiceItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<InvoiceItem.InvoiceViewHolder> {
    public final Invoice data;

    public final class InvoiceViewHolder extends BindingViewHolder<InvoiceItemBinding> {

        public InvoiceViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter, InvoiceBindFunction.INSTANCE);
            ImageView copyView = ((InvoiceItemBinding) this.mViewBinding).copyImage;
            // The click listener is set once for each holder, not on each bind, and it looks up
            // the position at click time.
            ClickBinder.bind(copyView, new CopyClickListener(flexibleAdapter, this));
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_invoice;
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter, InvoiceViewHolder holder, int i, List list) {
        Context context = holder.itemView.getContext();
        CustomeLabelView customeLabelView = ((InvoiceItemBinding) holder.mViewBinding).nameLabel;
        // Each label takes its value from the invoice and its caption from a string resource.
        customeLabelView.setValue(this.data.getCompanyName(), true, R.string.invoice_name);
        CustomeLabelView customeLabelView2 = ((InvoiceItemBinding) holder.mViewBinding).codeLabel;
        customeLabelView2.setValue(this.data.getTin(), true, R.string.invoice_code);
        CustomeLabelView customeLabelView3 = ((InvoiceItemBinding) holder.mViewBinding).bankLabel;
        customeLabelView3.setValue(this.data.getBank(), true, R.string.invoice_bank);
        CustomeLabelView customeLabelView4 = ((InvoiceItemBinding) holder.mViewBinding).bankCodeLabel;
        customeLabelView4.setValue(this.data.getBankAccount(), true, R.string.invoice_bank_code);
        CustomeLabelView customeLabelView5 = ((InvoiceItemBinding) holder.mViewBinding).addressLabel;
        customeLabelView5.setValue(this.data.getRegistAddrress(), true, R.string.invoice_address);
        CustomeLabelView customeLabelView6 = ((InvoiceItemBinding) holder.mViewBinding).telLabel;
        customeLabelView6.setValue(this.data.getTelphone(), true, R.string.invoice_tel);
    }

    @Override
    public final InvoiceViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
        return new InvoiceViewHolder(view, flexibleAdapter);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two items are equal when they hold equal invoice data, matching hashCode.
        return this == obj || (obj instanceof InvoiceItem && this.data.equals(((InvoiceItem) obj).data));
    }

    @Override
    public final int hashCode() {
        // Must match equals, since both use only the invoice data.
        return this.data.hashCode();
    }

    public InvoiceItem(Invoice invoice) {
        super();
        this.data = invoice;
    }
}
