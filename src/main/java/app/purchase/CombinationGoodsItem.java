/*
 * Shows one component of a purchase's bill of materials as a row in a FlexibleAdapter list. The
 * adapter calls getLayoutRes to inflate item_combination_goods, then createViewHolder to wrap it
 * in CombinationGoodsViewHolder. It then calls bindViewHolder to fill the row from the held
 * Purchases.Bom. Equality and hash code both come from the Bom, so two items wrapping equal Boms
 * count as the same row.
 */
package app.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemCombinationGoodsBinding;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.widget.CustomeLabelView;
import kotlin.jvm.internal.Intrinsics;

public final class CombinationGoodsItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
   /**
    * Set once in the constructor and non-null from then on, because the constructor throws on null
    * data.
    */
   public final Purchases.Bom bom;

   @Override
   public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new CombinationGoodsViewHolder(view, adapter);
   }

   @Override
   public boolean equals(Object other) {
      // Null and every other type compare unequal, because instanceof is false for them.
      return other instanceof CombinationGoodsItem ? this.bom.equals(((CombinationGoodsItem)other).bom) : false;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.item_combination_goods;
   }

   @Override
   public int hashCode() {
      return this.bom.hashCode();
   }

   @Override
   public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
      CombinationGoodsViewHolder itemHolder = (CombinationGoodsViewHolder) holder;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      itemHolder.itemView.getContext();
      ((ItemCombinationGoodsBinding)itemHolder.mViewBinding).tvIndex.setText(position + 1 + ".");
      ((ItemCombinationGoodsBinding)itemHolder.mViewBinding).tvName.setText(this.bom.getTypeDesc());
      CustomeLabelView vStandardRequire = ((ItemCombinationGoodsBinding)itemHolder.mViewBinding).vStandardRequire;
      Intrinsics.checkNotNullExpressionValue(vStandardRequire, "holder.mViewBinding.vStandardRequire");
      // Each CustomeLabelView below receives its value, the flag true and a label string resource.
      // Only the standard requirement is passed through Formats.formatNumber first; the code and
      // the description are shown as they come.
      String standardRequire = app.util.Formats.formatNumber(this.bom.getStandardRequire());
      vStandardRequire.setContent(standardRequire, true, R.string.purchases_standrequir);
      CustomeLabelView vCode = ((ItemCombinationGoodsBinding)itemHolder.mViewBinding).vCode;
      Intrinsics.checkNotNullExpressionValue(vCode, "holder.mViewBinding.vCode");
      vCode.setContent(this.bom.getMatCode(), true, R.string.contract_label_goods_code);
      CustomeLabelView vDes = ((ItemCombinationGoodsBinding)itemHolder.mViewBinding).vDes;
      Intrinsics.checkNotNullExpressionValue(vDes, "holder.mViewBinding.vDes");
      vDes.setContent(this.bom.getMatDesc(), true, R.string.purchases_des);
   }

   public CombinationGoodsItem(Purchases.Bom data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.bom = data;
   }

   public final class CombinationGoodsViewHolder extends BindingViewHolder<ItemCombinationGoodsBinding> {
      public CombinationGoodsViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
         // Passes the shared bind function so that BindingViewHolder can build mViewBinding from
         // this view.
         super(view, adapter, CombinationGoodsBindFunction.INSTANCE);
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
      }
   }
}
