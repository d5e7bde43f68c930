/*
 * Click handler for rows of a davidea FlexibleAdapter, with behaviour chosen by a type code given
 * at construction. Codes 0 and 1 both pass the clicked view and the holder's adapter position to
 * the adapter's item click listener. Any other code flips the expanded flag of the
 * MatPrinceHistoryItem at that position and has the adapter rebind that row.
 */
package app.items;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import eu.davidea.flexibleadapter.items.IFlexible;
import app.provider.ui.MatPrinceHistoryItem;

public final class ItemToggleClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values other than 0 and 1 all fall into the toggle branch.
     */
    public final int type;
    public final FlexibleAdapter adapter;
    public final BindingViewHolder holder;

    public ItemToggleClickListener(FlexibleAdapter flexibleAdapter, BindingViewHolder bindingViewHolder, int i) {
        this.type = i;
        this.adapter = flexibleAdapter;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The listener is invoked without a check, so the adapter must have one set before
                // such clicks occur.
                adapter.mItemClickListener.onItemClick(view, holder.getFlexibleAdapterPosition());
                return;
            case 1:
                adapter.mItemClickListener.onItemClick(view, holder.getFlexibleAdapterPosition());
                return;
            default: {
                // Flip the clicked item's expanded state and redraw it
                IFlexible item = adapter.getItem(holder.getFlexibleAdapterPosition());
                MatPrinceHistoryItem historyItem;
                // Non-matching items are ignored, so no flag changes and no redraw happens.
                if (item instanceof MatPrinceHistoryItem) {
                    historyItem = (MatPrinceHistoryItem) item;
                } else {
                    historyItem = null;
                }
                if (historyItem != null) {
                    historyItem.expanded = !historyItem.expanded;
                    // Rebinding the row is what makes the flipped flag visible; without it the row
                    // keeps its old layout until recycled.
                    adapter.notifyItemChanged(holder.getFlexibleAdapterPosition());
                }
                return;
            }
        }
    }

}
