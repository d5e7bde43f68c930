/*
 * Item-select listener that copies the picked SendStatistics into one Item's data: its bom key,
 * its material type description as the material code, and its unit. It then calls o0 on the
 * holder's u with that item.
 */
package app.purchase;

import zalbetor.apk.model.SendStatistics;

import app.dialog.ItemSelectDialog;

public final class StatisticsListener implements ItemSelectDialog.ItemSelectListener {
   public final Item item;
   public final Item.ViewHolder holder;

   @Override
   public final void onSelected(ItemSelectDialog.SelectableItem selected) {
      // This cast expects every selectable item in the dialog to be a SendStatistics.
      SendStatistics data = (SendStatistics)selected;
      this.item.data.bomKey = data.getOrderBomKey();
      this.item.data.materialCode = data.getMatTypeDesc();
      this.item.data.unit = data.getMatUnit();
      k8.b_2 viewHolder = this.holder;
      viewHolder.u.o0(this.item);
   }

   public StatisticsListener(Item.ViewHolder holder, Item item) {
      this.item = item;
      this.holder = holder;
   }
}
