/*
 * Shared click listener for several row types, chosen by actionType. Types 0 and 2 forward the
 * click to the adapter's item click listener with the holder's position, while type 1 and every
 * other value flip the row item's expanded flag and redraw that row. The holder cast depends on
 * actionType, so each listener must be created with a holder of the matching class, or the click
 * throws ClassCastException.
 */
package app.items

import android.view.View
import app.logistics.ui.MoneySupportItem2
import app.provider.ui.PrinceInfoItem
import app.base.BindingViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class ItemActionListener(private val adapter: FlexibleAdapter<IFlexible<*>>,
                         private val holder: BindingViewHolder<*>,
                         private val actionType: Int)
    : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                with(holder as CompanyItem.CompanyHolder) {
                    adapter.mItemClickListener.onItemClick(view, flexibleAdapterPosition)
                }
            }
            1 -> {
                with(holder as OrderShipInfoItem.ViewHolder) {
                    // Unlike the last branch, this cast assumes the item at that position is an
                    // OrderShipInfoItem.
                    val item = adapter.getItem(flexibleAdapterPosition) as OrderShipInfoItem
                    item.expanded = !item.expanded
                    // notifyItemChanged makes the adapter rebind the row, so it can draw the new
                    // expanded state.
                    adapter.notifyItemChanged(flexibleAdapterPosition)
                }
            }
            2 -> {
                with(holder as MoneySupportItem2.ItemViewHolder) {
                    adapter.mItemClickListener.onItemClick(view, flexibleAdapterPosition)
                }
            }
            else -> {
                with(holder as PrinceInfoItem.ViewHolder) {
                    val item = adapter.getItem(flexibleAdapterPosition)
                    if (item is PrinceInfoItem) {
                        item.expanded = !item.expanded
                        adapter.notifyItemChanged(flexibleAdapterPosition)
                    }

                }
            }
        }

    }


}
