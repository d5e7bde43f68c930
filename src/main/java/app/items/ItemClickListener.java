/*
 * Click handler whose behaviour is fixed at construction by a type code. Codes 0 and 1 both
 * forward the clicked view and the holder's adapter position to the adapter's item click listener.
 * Any other code toggles the expanded flag of the ProviderPrinceItem at that position and asks the
 * adapter to redraw that row, so the layout can show or hide its extra content.
 */
package app.items;

import android.view.View;

import app.adapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import app.list.ListItem;
import app.provider.ui.ProviderPrinceItem;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0 and 1 forward clicks, and every other value means
     * toggle.
     */
    public final int type;
    public final FlexibleAdapter adapter;
    public final BindingViewHolder holder;

    public ItemClickListener(FlexibleAdapter flexibleAdapter, BindingViewHolder bindingViewHolder, int i) {
        this.type = i;
        this.adapter = flexibleAdapter;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The adapter's listener is called directly, so one must be set before a code 0 or
                // 1 click arrives.
                adapter.mItemClickListener.onItemClick(view, holder.getFlexibleAdapterPosition());
                return;
            case 1:
                adapter.mItemClickListener.onItemClick(view, holder.getFlexibleAdapterPosition());
                return;
            default: {
                // Flip the clicked item's expanded state and redraw it
                ListItem item = adapter.getItem(holder.getFlexibleAdapterPosition());
                ProviderPrinceItem princeItem;
                // An item of any other type, or none, is left untouched and no redraw is
                // requested.
                if (item instanceof ProviderPrinceItem) {
                    princeItem = (ProviderPrinceItem) item;
                } else {
                    princeItem = null;
                }
                if (princeItem != null) {
                    princeItem.expanded = !princeItem.expanded;
                    adapter.notifyItemChanged(holder.getFlexibleAdapterPosition());
                }
                return;
            }
        }
    }

}
