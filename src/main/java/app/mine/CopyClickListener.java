/*
 * Click handler for an invoice row's copy image that passes the click to the adapter's item click
 * listener.
 */
package app.mine;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CopyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final eu.davidea.flexibleadapter.FlexibleAdapter<?> $adapter;
    public final InvoiceItem.InvoiceViewHolder $holder;

    public CopyClickListener(eu.davidea.flexibleadapter.FlexibleAdapter<?> flexibleAdapter, InvoiceItem.InvoiceViewHolder invoiceViewHolder) {
        super(1);
        this.$adapter = flexibleAdapter;
        this.$holder = invoiceViewHolder;
    }

    @Override
    public final Unit invoke(View view) {
        // Forwards the click to the adapter's item click listener with the holder's position.
        this.$adapter.mItemClickListener.onItemClick(view, this.$holder.getFlexibleAdapterPosition());
        return Unit.INSTANCE;
    }
}
