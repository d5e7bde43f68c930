/*
 * Click callback built from an adapter and an ItemProviderPrinceLast.ViewHolder. b looks up the
 * item at the holder's position when the click happens and toggles its expanded field. It then
 * asks the adapter to redraw that position, so the change reaches the row on its next bind.
 */
package app.provider.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Flips the expanded state of the clicked item and rebinds its row.
public final class ToggleClickListener extends kotlin.jvm.internal.Lambda implements t9.l_2 {
    public final eu.davidea.flexibleadapter.FlexibleAdapter<?> $adapter;
    public final ItemProviderPrinceLast.ViewHolder $holder;

    @Override
    public final Object b(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // Reading the position at click time, not at construction, keeps the lookup right after
        // rows are inserted, removed or recycled.
        eu.davidea.flexibleadapter.items.IFlexible item = this.$adapter.getItem(this.$holder.getFlexibleAdapterPosition());
        // Any other item type, or null, becomes null here, and the click then does nothing.
        ItemProviderPrinceLast providerPrinceLastItem = item instanceof ItemProviderPrinceLast ? (ItemProviderPrinceLast) item : null;
        if (providerPrinceLastItem != null) {
            providerPrinceLastItem.expanded = !providerPrinceLastItem.expanded;
            this.$adapter.notifyItemChanged(this.$holder.getFlexibleAdapterPosition());
        }
        return Unit.INSTANCE;
    }

    public ToggleClickListener(eu.davidea.flexibleadapter.FlexibleAdapter<?> flexibleAdapter, ItemProviderPrinceLast.ViewHolder viewHolder) {
        super(1);
        this.$adapter = flexibleAdapter;
        this.$holder = viewHolder;
    }
}
