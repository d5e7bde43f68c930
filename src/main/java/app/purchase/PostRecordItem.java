/*
 * Shows one shipping record as a card with date, driver, phone and plate, plus a nested list of
 * the goods it carried. Each PostRecordViewHolder owns its own inner FlexibleAdapter and its own
 * subItems list, both set up once in the constructor. bindViewHolder fills the labels, rebuilds
 * subItems from the record's MatInfos, then hands that list to the inner adapter.
 */
package app.purchase;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.LayoutPostRecordItemBinding;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.SendRecored;
import zalbetor.apk.ui.widget.CustomeLabelView;
import kotlin.jvm.internal.Intrinsics;

public final class PostRecordItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
   /**
    * Non-null record that backs every displayed field. equals and hashCode both delegate to it.
    */
   public final SendRecored.Record record;

   @Override
   public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new PostRecordViewHolder(view, adapter);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PostRecordItem ? this.record.equals(((PostRecordItem)other).record) : false;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.layout_post_record_item;
   }

   @Override
   public int hashCode() {
      return this.record.hashCode();
   }

   @Override
   public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
      PostRecordViewHolder itemHolder = (PostRecordViewHolder) holder;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      itemHolder.itemView.getContext();
      CustomeLabelView vDate = ((LayoutPostRecordItemBinding)itemHolder.mViewBinding).vDate;
      Intrinsics.checkNotNullExpressionValue(vDate, "holder.mViewBinding.vDate");
      String shipDate = this.record.getShipDate();
      vDate.setContent(shipDate, true, R.string.post_label_date);
      CustomeLabelView vName = ((LayoutPostRecordItemBinding)itemHolder.mViewBinding).vName;
      Intrinsics.checkNotNullExpressionValue(vName, "holder.mViewBinding.vName");
      vName.setContent(this.record.getDriver(), true, R.string.post_label_name);
      CustomeLabelView vTel = ((LayoutPostRecordItemBinding)itemHolder.mViewBinding).vTel;
      Intrinsics.checkNotNullExpressionValue(vTel, "holder.mViewBinding.vTel");
      vTel.setContent(this.record.getTelphone(), true, R.string.post_label_tel);
      CustomeLabelView vCarCode = ((LayoutPostRecordItemBinding)itemHolder.mViewBinding).vCarCode;
      Intrinsics.checkNotNullExpressionValue(vCarCode, "holder.mViewBinding.vCarCode");
      vCarCode.setContent(this.record.getLicenseplate(), true, R.string.post_label_carcode);
      // A recycled holder still holds the previous record's goods, so the list is emptied before
      // refilling. Without this step, goods would pile up across binds.
      itemHolder.subItems.clear();
      Iterable matInfos = this.record.getMatInfos();
      // A null MatInfos leaves the inner list empty, so no goods are shown. Otherwise each MatInfo
      // becomes one GoodsItem, in source order.
      if (matInfos != null) {
         for (SendRecored.Record.MatInfo info : (Iterable<SendRecored.Record.MatInfo>) matInfos) {
            itemHolder.subItems.add(new GoodsItem(info));
         }
      }

      eu.davidea.flexibleadapter.FlexibleAdapter subAdapter = itemHolder.adapter;
      // updateDataSet replaces the inner adapter's items with the rebuilt list. The field is
      // public and not final, so a null value raises Kotlin's uninitialized-property exception.
      if (subAdapter != null) {
         subAdapter.updateDataSet(itemHolder.subItems);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }

   public PostRecordItem(SendRecored.Record data) {
      super();
      Intrinsics.checkNotNullParameter(data, "data");
      this.record = data;
   }

   public final class PostRecordViewHolder extends BindingViewHolder<LayoutPostRecordItemBinding> {
      /**
       * Reused across binds and cleared on each one; the inner adapter is given this same list.
       */
      public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> subItems;
      public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;

      public PostRecordViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
         // The parent adapter goes to BindingViewHolder with the shared bind function. The inner
         // RecyclerView then gets a linear layout manager, a fixed size and a default item
         // animator, once per holder.
         super(view, adapter, PostRecordBindFunction.INSTANCE);
         this.subItems = new ArrayList<>();
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
         ((LayoutPostRecordItemBinding)this.mViewBinding).recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(view.getContext()));
         ((LayoutPostRecordItemBinding)this.mViewBinding).recyclerView.setHasFixedSize(true);
         ((LayoutPostRecordItemBinding)this.mViewBinding).recyclerView.setItemAnimator(new DefaultItemAnimator());
         // The inner adapter is created with no items and set to mode 0 before it is attached, so
         // each bind only needs updateDataSet.
         this.adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, null);
         this.adapter.setMode(0);
         RecyclerView recyclerView = ((LayoutPostRecordItemBinding)this.mViewBinding).recyclerView;
         eu.davidea.flexibleadapter.FlexibleAdapter subAdapter = this.adapter;
         // The field was assigned just above, so this branch always attaches the inner adapter.
         if (subAdapter != null) {
            recyclerView.setAdapter(subAdapter);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }
      }
   }
}
