package app.purchase

import android.view.View

class AddGoodsClickHandler(val holder: ItemPurchaseSend.SendHolder) : Function1<View, Unit> {
    override fun invoke(p0: View) {
        val item = holder.u.T(holder.s()) as ItemPurchaseSend
        // Adds an empty draft, then refreshes the item so a new input row appears.
        item.sendData.goods.add(ItemSendGoodsInput.SendGoodsDraft())
        holder.u.o0(item)
    }
}
