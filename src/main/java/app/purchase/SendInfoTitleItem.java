/*
 * A fixed header row for the send information list. It inflates item_send_info_title and binds no
 * data, so only the layout's own content shows. Every instance equals every other and all
 * instances share one hash code, so the adapter treats any two title items as the same row.
 */
package app.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemSendInfoTitleBinding;

import java.util.List;

import zalbetor.apk.R;
import kotlin.jvm.internal.Intrinsics;

public final class SendInfoTitleItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
   @Override
   public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new SendInfoTitleViewHolder(view, adapter);
   }

   @Override
   public boolean equals(Object other) {
      // Equality depends only on the type; with no fields to compare, all instances match.
      return other instanceof SendInfoTitleItem;
   }

   @Override
   public int getLayoutRes() {
      return R.layout.item_send_info_title;
   }

   @Override
   public int hashCode() {
      // Uses the class's hash so that it agrees with the type-only equality.
      return SendInfoTitleItem.class.hashCode();
   }

   @Override
   public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
      SendInfoTitleViewHolder itemHolder = (SendInfoTitleViewHolder) holder;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
      // There is nothing to bind here, because the row's content comes entirely from the layout.
      itemHolder.itemView.getContext();
   }

   public final class SendInfoTitleViewHolder extends BindingViewHolder<ItemSendInfoTitleBinding> {
      public SendInfoTitleViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
         super(view, adapter, SendInfoTitleBindFunction.INSTANCE);
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
      }
   }
}
