/*
 * Appends an empty goods draft to the send item at the holder's position, then calls updateItem so
 * the new row appears.
 */
package app.purchase

import android.view.View

class AddGoodsClickHandler(val holder: SendItem.SendHolder) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        val item = holder.adapter.getItem(holder.flexibleAdapterPosition) as SendItem
        item.sendData.goods.add(ItemSendGoodsInput.SendGoodsDraft())
        holder.adapter.updateItem(item)
    }
}
