package app.purchase

import android.view.View
import zalbetor.apk.R

class GoodsDeleteListener(val holder: ItemPurchaseSend.SendHolder) : eu.davidea.flexibleadapter.FlexibleAdapter.i_2 {
    override fun b(view: View, position: Int): Boolean {
        // Rows that are not goods inputs are not handled, so the click falls through.
        val item = holder.adapterGoods.T(position) as? ItemSendGoodsInput ?: return false
        return when (view.id) {
            R.id.ivDelete -> {
                val sendItem = holder.u.T(holder.s()) as ItemPurchaseSend
                // Removes the draft from the send data, then refreshes the whole send item so the
                // goods list rebinds.
                sendItem.sendData.goods.remove(item.data)
                holder.u.o0(sendItem)
                true
            }
            else -> false
        }
    }
}
