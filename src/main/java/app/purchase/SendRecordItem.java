/*
 * Shows one send record as a card with date, driver, phone, plate, a nested goods list and a
 * delete view. Each SendRecordViewHolder wires its delete view to DeleteClickAction, which reports
 * clicks through the parent adapter's item click listener. bindViewHolder fills the labels,
 * rebuilds subItems from the record's MatInfos and pushes them into the holder's own inner
 * adapter.
 */
package app.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import click.ClickBinder;
import app.binding.LayoutSendRecordItemBinding;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.SendRecored;
import zalbetor.apk.ui.widget.CustomeLabelView;
import kotlin.jvm.internal.Intrinsics;

public final class SendRecordItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
   /**
    * Non-null record that backs every displayed field and decides equality and the hash code.
    */
   public final SendRecored.Record record;

   @Override
   public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new SendRecordViewHolder(view, adapter);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof SendRecordItem ? this.record.equals(((SendRecordItem)other).record) : false;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.layout_send_record_item;
   }

   @Override
   public int hashCode() {
      return this.record.hashCode();
   }

   @Override
   public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
      SendRecordViewHolder itemHolder = (SendRecordViewHolder) holder;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      itemHolder.itemView.getContext();
      CustomeLabelView vDate = ((LayoutSendRecordItemBinding)itemHolder.mViewBinding).vDate;
      Intrinsics.checkNotNullExpressionValue(vDate, "holder.mViewBinding.vDate");
      String shipDate = this.record.getShipDate();
      vDate.setContent(shipDate, true, R.string.post_label_date);
      CustomeLabelView vName = ((LayoutSendRecordItemBinding)itemHolder.mViewBinding).vName;
      Intrinsics.checkNotNullExpressionValue(vName, "holder.mViewBinding.vName");
      vName.setContent(this.record.getDriver(), true, R.string.post_label_name);
      CustomeLabelView vTel = ((LayoutSendRecordItemBinding)itemHolder.mViewBinding).vTel;
      Intrinsics.checkNotNullExpressionValue(vTel, "holder.mViewBinding.vTel");
      vTel.setContent(this.record.getTelphone(), true, R.string.post_label_tel);
      CustomeLabelView vCarCode = ((LayoutSendRecordItemBinding)itemHolder.mViewBinding).vCarCode;
      Intrinsics.checkNotNullExpressionValue(vCarCode, "holder.mViewBinding.vCarCode");
      vCarCode.setContent(this.record.getLicenseplate(), true, R.string.post_label_carcode);
      // A recycled holder keeps the previous record's goods, so the list is cleared first.
      // Otherwise old goods would stay listed under the new record.
      itemHolder.subItems.clear();
      Iterable matInfos = this.record.getMatInfos();
      // A null MatInfos leaves the goods list empty. Otherwise each MatInfo becomes one GoodsItem,
      // in source order.
      if (matInfos != null) {
         for (SendRecored.Record.MatInfo info : (Iterable<SendRecored.Record.MatInfo>) matInfos) {
            itemHolder.subItems.add(new GoodsItem(info));
         }
      }

      eu.davidea.flexibleadapter.FlexibleAdapter subAdapter = itemHolder.adapter;
      // updateDataSet swaps the inner adapter's items for the rebuilt list. A null in this public,
      // non-final field raises Kotlin's uninitialized-property exception instead.
      if (subAdapter != null) {
         subAdapter.updateDataSet(itemHolder.subItems);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }

   public SendRecordItem(SendRecored.Record data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.record = data;
   }

   public final class SendRecordViewHolder extends BindingViewHolder<LayoutSendRecordItemBinding> {
      /**
       * One list per holder, reused and cleared on every bind, and handed to the inner adapter.
       */
      public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> subItems;
      /**
       * Inner adapter for the goods list, created empty in the constructor and fed by
       * bindViewHolder.
       */
      public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;

      public SendRecordViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
         // SendRecordItemBindFunction builds the LayoutSendRecordItemBinding that mViewBinding
         // holds for this card.
         super(view, adapter, SendRecordItemBindFunction.INSTANCE);
         this.subItems = new ArrayList<>();
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
         TextView tvDelete = ((LayoutSendRecordItemBinding)this.mViewBinding).tvDelete;
         Intrinsics.checkNotNullExpressionValue(tvDelete, "mViewBinding.tvDelete");
         // The delete click is bound once per holder, not on every bind. It passes both the parent
         // adapter and this holder so the click can be reported with the holder's current
         // position.
         ClickBinder.setOnClick(tvDelete, new DeleteClickAction(adapter, this));
         ((LayoutSendRecordItemBinding)this.mViewBinding).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(view.getContext()));
         ((LayoutSendRecordItemBinding)this.mViewBinding).recyclerView.setHasFixedSize(true);
         ((LayoutSendRecordItemBinding)this.mViewBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());
         // The inner adapter is created with no items and set to mode 0, then attached below. The
         // layout manager, fixed size and animator above are likewise set once per holder.
         this.adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, null);
         this.adapter.setMode(0);
         RecyclerView recyclerView = ((LayoutSendRecordItemBinding)this.mViewBinding).recyclerView;
         eu.davidea.flexibleadapter.FlexibleAdapter subAdapter = this.adapter;
         // The field was assigned just above, so the inner adapter is always attached here.
         if (subAdapter != null) {
            recyclerView.setAdapter(subAdapter);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
      }
   }
}
