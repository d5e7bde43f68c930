package app.provider.ui;

import android.view.View;

// Flips the expanded state of the clicked item and rebinds its row.
public final class ToggleClickListener extends u9.j_2 implements t9.l_2 {
    public final f8.c<?> $adapter;
    public final ProviderPrinceLastItem.ViewHolder $holder;

    @Override
    public final Object b(Object o) {
        u9.i_2.f((View) o, "it");
        // The item is looked up from the holder's current adapter position at click time, so a row
        // moved since binding still toggles the right item.
        i8.c item = this.$adapter.T(this.$holder.s());
        // Items of other types are ignored, leaving the click without effect.
        ProviderPrinceLastItem providerPrinceLastItem = item instanceof ProviderPrinceLastItem ? (ProviderPrinceLastItem) item : null;
        if (providerPrinceLastItem != null) {
            providerPrinceLastItem.expanded = !providerPrinceLastItem.expanded;
            this.$adapter.g(this.$holder.s());
        }
        return k9.i_2.a;
    }

    public ToggleClickListener(f8.c<?> flexibleAdapter, ProviderPrinceLastItem.ViewHolder viewHolder) {
        super(1);
        this.$adapter = flexibleAdapter;
        this.$holder = viewHolder;
    }
}
