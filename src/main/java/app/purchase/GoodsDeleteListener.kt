/*
 * Handles clicks forwarded from goods rows: a click on the delete icon removes that row's draft
 * from the parent send item's goods and rebinds the parent; any other view, or any item that is
 * not a goods row, returns false.
 */
package app.purchase

import android.view.View
import zalbetor.apk.R

class GoodsDeleteListener(val holder: SendItem.SendHolder) : eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int): Boolean {
        val item = holder.adapterGoods.getItem(position) as? ItemSendGoodsInput ?: return false
        return when (view.id) {
            R.id.ivDelete -> {
                val sendItem = holder.adapter.getItem(holder.flexibleAdapterPosition) as SendItem
                sendItem.sendData.goods.remove(item.data)
                holder.adapter.updateItem(sendItem)
                true
            }
            else -> false
        }
    }
}
