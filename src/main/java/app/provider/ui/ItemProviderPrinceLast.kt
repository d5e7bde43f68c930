/*
 * Binds one supplier's last-quote card: the first record's quote time, the supplier name and a
 * list of record rows that shows only the first row unless expanded is set. Rows are rebuilt on
 * every bind. A row whose record carries the literal type code gets a tap toggle and a nested
 * numbered list, which bindMatGroup draws from expandedFlags. The holder wires the action label to
 * ToggleClickListener once, when it is created.
 */
package app.provider.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.base.BindingViewHolder
import app.binding.ItemComposeGoodsBinding
import app.binding.ItemProviderPrinceLastBinding
import app.binding.ItemProviderPrinceLastGoodsBinding
import click.ClickBinder
import app.util.Formats
import utils.DimenUtils
import zalbetor.apk.R
import zalbetor.apk.model.ProviderPrince
import zalbetor.apk.model.ProviderPrinceLast
import androidx.appcompat.content.res.AppCompatResources

class ItemProviderPrinceLast(val data: ProviderPrinceLast) : eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ItemProviderPrinceLast.ViewHolder>() {

    /**
     * Whole-card state: when true, every record gets a row; otherwise only the first record does.
     */
    @JvmField
    var expanded = false
    /**
     * One flag per record, indexed like records and all false at start; null when there are no
     * records, and bindMatGroup only runs for a non-empty list, so its !! then holds.
     */
    @JvmField
    var expandedFlags: BooleanArray? = if (data.records.isNullOrEmpty()) {
        null
    } else {
        BooleanArray(data.records.size)
    }

    override fun bindViewHolder(adapter: eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>, holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val context = holder.itemView.context
        val binding = holder.mViewBinding!!
        val records = data.records

        // Shows empty text when records is null or empty.
        binding.date.text = records?.firstOrNull()?.quoteTime ?: ""
        binding.providerName.setValueText(data.supplier)

        if (records.isNullOrEmpty()) {
            binding.llRoot.visibility = View.GONE
            binding.tvAction.visibility = View.GONE
        } else {
            binding.llRoot.visibility = View.VISIBLE
            binding.tvAction.visibility = View.VISIBLE

            if (expanded) {
                binding.tvAction.setText(R.string.order_info_packup2)
                // Clears drawables left from an earlier bind before DimenUtils adds the icon for
                // this state.
                binding.tvAction.setCompoundDrawables(null, null, null, null)
                DimenUtils.setDrawable(binding.tvAction, R.mipmap.icon_expand_status, 3)
            } else {
                // The count comes from the records of the item the adapter holds at this holder's
                // position, or 0 when those records are null.
                binding.tvAction.text = Formats.formatString(
                        R.string.provider_prince_last_expand, context,
                        (adapter.getItem(holder.flexibleAdapterPosition) as ItemProviderPrinceLast).data.records?.size ?: 0
                )
                binding.tvAction.setCompoundDrawables(null, null, null, null)
                DimenUtils.setDrawable(binding.tvAction, R.mipmap.icon_collapse_status, 3)
            }

            // Old rows are dropped so that each bind rebuilds the list instead of appending to it.
            binding.llRoot.removeAllViews()

            // For example, three records give three rows when expanded and one row when collapsed.
            val itemCount = if (expanded) {
                records.size
            } else {
                1
            }

            for (index in 0 until itemCount) {
                val g = ItemProviderPrinceLastGoodsBinding.inflate(LayoutInflater.from(context))
                val r = records[index]
                g.vMatter.setValueText(r.matDesc)
                // A null price shows as "--", so the row reads "--/" followed by the unit from
                // getMatUnit.
                g.prince.setValueText((r.price?.let { Formats.formatPrice(it) } ?: "--") + "/" + r.getMatUnit(context))

                // A row gets the toggle and nested list only when matType or matTypeCode equals
                // the code; otherwise its listener, end icon and nested list are cleared.
                if (r.matType != "ZHBJ" && r.matTypeCode != "ZHBJ") {
                    g.vMatter.setOnClickListener(null)
                    g.vMatter.setDrawableEnd(null)
                    g.llMatters.visibility = View.GONE
                } else {
                    ClickBinder.bind(g.vMatter, MaterialToggleClickListener(index, context, g, r, this)::b)
                    bindMatGroup(context, g, r, index)
                }
                binding.llRoot.addView(g.root)
            }
        }
    }

    fun bindMatGroup(context: Context, g: ItemProviderPrinceLastGoodsBinding, r: ProviderPrince, index: Int) {
        // index comes from the row loop, which never passes records.size, the size expandedFlags
        // was built with.
        if (expandedFlags!![index]) {
            g.vMatter.setDrawableEnd(AppCompatResources.getDrawable(context, R.mipmap.icon_expand_status))
            val matGroup = r.matGroup
            if (matGroup.isNullOrEmpty()) {
                g.llMatters.visibility = View.GONE
                return
            }

            g.llMatters.visibility = View.VISIBLE
            g.llMatters.removeAllViews()
            var matGroupIndex = 0
            for (matGroupItem in matGroup) {
                val item = ItemComposeGoodsBinding.inflate(LayoutInflater.from(context))
                // Pre-increment numbers the entries from 1, so two group names show as 1 and 2.
                item.indexView.text = (++matGroupIndex).toString()
                item.nameView.text = matGroupItem
                g.llMatters.addView(item.root)
            }
        } else {
            g.vMatter.setDrawableEnd(AppCompatResources.getDrawable(context, R.mipmap.icon_collapse_status))
            g.llMatters.visibility = View.GONE
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_provider_prince_last

    override fun equals(other: Any?): Boolean {
        if (other is ItemProviderPrinceLast) {
            return data == other.data
        }
        return false
    }

    override fun hashCode(): Int = data.hashCode()

    override fun createViewHolder(view: View, adapter: eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>): ViewHolder = ViewHolder(view, adapter)

    inner class ViewHolder(view: View, adapter: eu.davidea.flexibleadapter.FlexibleAdapter<*>) : BindingViewHolder<ItemProviderPrinceLastBinding>(view, adapter, ItemProviderPrinceLastBinding::bind) {
        init {
            // Bound once per holder, with the adapter and holder instead of a fixed item.
            ClickBinder.bind(mViewBinding!!.tvAction, ToggleClickListener(adapter, this)::b)
        }
    }
}
