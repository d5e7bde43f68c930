/*
 * List item that shows one Purchases record in the item_send_contract layout: the contract number,
 * the supplier and the purchase date, each written into a CustomeLabelView with its label string.
 * Item identity comes from the wrapped Purchases, so items built from equal purchases compare
 * equal and share a hash. createViewHolder makes a ContractViewHolder whose binding comes from
 * ItemSendContractBinder, and bindViewHolder fills that binding.
 */
package app.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemSendContractBinding;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.widget.CustomeLabelView;
import kotlin.jvm.internal.Intrinsics;

public final class SendContractAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
   /**
    * Checked non-null in the constructor; equals, hashCode and every label value come from this
    * object.
    */
   public final Purchases purchases;

   @Override
   public final int getLayoutRes() {
      return R.layout.item_send_contract;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another SendContractAdapter with equal purchases; for example, two items
      // built from equal Purchases objects are treated as the same row.
      return other instanceof SendContractAdapter ? this.purchases.equals(((SendContractAdapter)other).purchases) : false;
   }

   @Override
   public final int hashCode() {
      return this.purchases.hashCode();
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new ContractViewHolder(view, adapter);
   }

   @Override
   public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
      // The cast depends on the holder having come from this item's createViewHolder, which always
      // makes a ContractViewHolder.
      ContractViewHolder viewHolder = (ContractViewHolder) holder;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      viewHolder.itemView.getContext();
      androidx.viewbinding.ViewBinding binding = viewHolder.mViewBinding;
      Intrinsics.checkNotNull(binding);
      CustomeLabelView label = ((ItemSendContractBinding)binding).vContractNo;
      Intrinsics.checkNotNullExpressionValue(label, "holder.mViewBinding.vContractNo");
      // Each setLabelValue call gets the value, a flag passed as true for all three rows, and the
      // string resource for the label.
      label.setLabelValue(this.purchases.getPurchaseNumber(), true, R.string.purchase_contract_no);
      binding = viewHolder.mViewBinding;
      Intrinsics.checkNotNull(binding);
      label = ((ItemSendContractBinding)binding).vCompanyName;
      Intrinsics.checkNotNullExpressionValue(label, "holder.mViewBinding.vCompanyName");
      label.setLabelValue(this.purchases.getSupplier(), true, R.string.company_label1);
      binding = viewHolder.mViewBinding;
      Intrinsics.checkNotNull(binding);
      label = ((ItemSendContractBinding)binding).vCreateTime;
      Intrinsics.checkNotNullExpressionValue(label, "holder.mViewBinding.vCreateTime");
      label.setLabelValue(this.purchases.getPurchaseDate(), true, R.string.contract_label_2_1);
   }

   public SendContractAdapter(Purchases purchases) {
      super();
      // Null purchases are rejected here, and the check reports the parameter under the name data.
      Intrinsics.checkNotNullParameter(purchases, "data");
      this.purchases = purchases;
   }

   public final class ContractViewHolder extends BindingViewHolder<ItemSendContractBinding> {
      public ContractViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
         super(view, adapter, ItemSendContractBinder.INSTANCE);
      }
   }
}
