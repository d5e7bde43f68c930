/*
 * List row for one price record, showing its time and value and coloring the value by comparing it
 * with the row below. The value shown depends on ActivityQuoteInfo.productInfoListener: with
 * PACKAGE_OPTION the row uses price.price, and otherwise price.withCell, which includes the case
 * where the listener is null. Rows compare equal when their price records are equal, so the
 * adapter matches items by their data.
 */
package app.items

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.GarreRioItemBinding
import app.user.AboutLinks as Config
import app.base.BindingViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import zalbetor.apk.R
import zalbetor.apk.model.Futures
import zalbetor.apk.ui.home.ActivityQuoteInfo
import zalbetor.apk.ui.widget.ProductInfoView

class ItemGarreRio(val price: Futures.Price)
    : AbstractFlexibleItem<ItemGarreRio.GarreRioHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_quote_history
    }

    override fun equals(other: Any?): Boolean {
        if (other is ItemGarreRio) {
            // equals and hashCode both delegate to price, keeping the two consistent for the
            // adapter's lookups.
            return price == other.price
        }
        return false
    }

    override fun hashCode(): Int {
        return price.hashCode()
    }

    override fun createViewHolder(viewer: View, adapter: FlexibleAdapter<IFlexible<*>>):
            GarreRioHolder {
        return GarreRioHolder(viewer, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: GarreRioHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val context = holder.itemView.context
        // A null stamp shows empty text rather than a formatted time.
        holder.binding!!.tvTime.text = price.stamp?.let {
            Config.sfTime.format(it)
        } ?: ""
        if (ActivityQuoteInfo.productInfoListener?.costOptionType == ProductInfoView.PACKAGE_OPTION) {
            holder.binding!!.tvPrice.text = price.price?.let {
                Config.dfPercent.format(it)
            } ?: ""
            // The next row is cast to ItemGarreRio, so every row in this adapter must be of this
            // type. Example: 3.2 above 3.0 is red, 2.9 above 3.0 is green, and equal values are
            // red.
            if (position < adapter.itemCount - 1 && price.price != null &&
                (adapter.getItem(position + 1) as ItemGarreRio).price.price != null) {
                holder.binding!!.tvPrice.setTextColor(ContextCompat.getColor(
                    context,
                    if (price.price!! >= (adapter.getItem(position + 1) as ItemGarreRio).price.price!!) {
                        R.color.home_red
                    } else {
                        R.color.home_green
                    }
                ))
                // Returning here skips the black color reset at the end, which would otherwise
                // overwrite the comparison color.
                return
            }
        } else {
            holder.binding!!.tvPrice.text = price.withCell?.let {
                Config.dfPercent.format(it)
            } ?: ""
            // Same comparison as above, applied to withCell values.
            if (position < adapter.itemCount - 1 && price.withCell != null &&
                (adapter.getItem(position + 1) as ItemGarreRio).price.withCell != null) {
                holder.binding!!.tvPrice.setTextColor(ContextCompat.getColor(
                    context,
                    if (price.withCell!! >= (adapter.getItem(position + 1) as ItemGarreRio).price.withCell!!) {
                        R.color.home_red
                    } else {
                        R.color.home_green
                    }
                ))
                return
            }
        }
        // Reached for the final row, or when this or the next row has no value to compare.
        holder.binding!!.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    inner class GarreRioHolder(itemView: View, adapter: FlexibleAdapter<*>)
        : BindingViewHolder<GarreRioItemBinding>(itemView, adapter, GarreRioItemBinding::bind)
}
