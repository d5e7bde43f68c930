/*
 * Copies the picked statistic's key, material description and unit into the row's draft, then
 * calls updateItem so the row shows them.
 */
package app.purchase

import zalbetor.apk.model.SendStatistics

class StatisticsListener(val holder: ItemSendGoodsInput.SendGoodsInputViewHolder,val item : ItemSendGoodsInput):app.dialog.ItemSelectDialog.ItemSelectListener<SendStatistics> {
    override fun onSelected(item1: SendStatistics) {
        item.data.orderBomKey = item1.orderBomKey
        item.data.name = item1.matDesc
        item.data.note = item1.matUnit
        holder.adapter.updateItem(item)
    }
}
