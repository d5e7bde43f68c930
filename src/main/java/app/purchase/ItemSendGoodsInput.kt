/*
 * Renders one goods draft as an editable row and writes edits straight into that draft. Typing in
 * the count sets amount. Tapping the name opens a picker over sendStatistics, and
 * StatisticsListener copies the chosen entry into the draft. Tapping delete is handed to the
 * adapter's item click listener.
 */
package app.purchase

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.BaseActivity
import app.base.BindingViewHolder
import app.binding.SendGoodsInputBinding
import app.dialog.ItemSelectDialog
import click.ClickBinder
import app.util.Formats
import zalbetor.apk.R
import zalbetor.apk.model.SendStatistics

class ItemSendGoodsInput(val sendStatistics: List<SendStatistics>, val data: ItemSendGoodsInput.SendGoodsDraft) : eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ItemSendGoodsInput.SendGoodsInputViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_send_goods_input
    }

    override fun bindViewHolder(adapter: eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>, holder: SendGoodsInputViewHolder, position: Int, payloads: MutableList<Any>) {
        val context = holder.itemView.context
        val binding = holder.mViewBinding!!
        // Numbering is position plus one, so position 0 shows "1.".
        binding.tvIndex.setText((position + 1).toString() + ".")
        binding.tvName.setText(data.name ?: "")
        val amount = data.amount
        // This setText also fires the count watcher below, which parses the shown text back into
        // amount.
        binding.etCount.setText(if (amount != null) {
            Formats.format(amount)
        } else {
            ""
        })
        binding.tvUnit.setText(data.note ?: "")
    }

    /**
     * SendGoodsDraft keeps the default identity equals, so two items match only when they wrap the
     * same draft instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ItemSendGoodsInput) {
            return data == other.data
        }
        return false
    }

    /**
     * Every instance shares one hash, which stays consistent with the data-based equals.
     */
    override fun hashCode(): Int {
        return ItemSendGoodsInput::class.java.hashCode()
    }

    override fun createViewHolder(view: View, adapter: eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>): SendGoodsInputViewHolder {
        return SendGoodsInputViewHolder(view, adapter)
    }

    /**
     * Mutable fields edited in place by the row's watcher and by StatisticsListener; all of them
     * start null.
     */
    class SendGoodsDraft {
        @JvmField
        var orderBomKey: String? = null
        @JvmField
        var name: String? = null
        @JvmField
        var amount: Float? = null
        @JvmField
        var note: String? = null
    }

    inner class SendGoodsInputViewHolder(view: View, adapter: eu.davidea.flexibleadapter.FlexibleAdapter<*>) : BindingViewHolder<SendGoodsInputBinding>(view, adapter, SendGoodsInputBinding::bind) {
        init {
            mViewBinding!!.etCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun afterTextChanged(editable: Editable) {
                    val item = mAdapter.getItem(flexibleAdapterPosition) as ItemSendGoodsInput
                    if (editable.isEmpty()) {
                        item.data.amount = null
                    } else {
                        // Text that does not parse as a number, such as "1.2.3", stores null.
                        item.data.amount = editable.toString().toFloatOrNull()
                    }
                }
            })
            ClickBinder.bind(mViewBinding!!.tvName) {
                val item = mAdapter.getItem(flexibleAdapterPosition) as ItemSendGoodsInput
                // Stays -1 when no statistic has the draft's orderBomKey, for example when a new
                // draft's key is still null and no entry has a null key.
                var selection = -1
                var i = 0
                // The list searched belongs to the item that created this holder, which the inner
                // class can reach.
                for (sendStatistic in sendStatistics) {
                    if (sendStatistic.orderBomKey == item.data.orderBomKey) {
                        selection = i
                        break
                    }
                    i++
                }
                // The list must be an ArrayList for this cast, and the host context must be a
                // BaseActivity.
                ItemSelectDialog<SendStatistics>().show(
                    (itemView.context as BaseActivity).supportFragmentManager,
                    sendStatistics as ArrayList<SendStatistics>,
                    selection,
                    StatisticsListener(holder = this@SendGoodsInputViewHolder,item = item)
                )
            }
            // Delete goes through the adapter's item click listener, so that listener decides what
            // the removal does.
            ClickBinder.bind(mViewBinding!!.ivDelete) { mAdapter.mItemClickListener.onItemClick(it, flexibleAdapterPosition) }
        }
    }
}
