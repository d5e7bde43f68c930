/*
 * List item that shows the item_send_add layout and has no data to bind. createViewHolder wraps
 * the view in AddItemViewHolder, whose binding comes from ItemSendAddBinder, and bindViewHolder
 * only checks its arguments.
 */
package app.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemSendAddBinding;

import java.util.List;

import zalbetor.apk.R;
import kotlin.jvm.internal.Intrinsics;

public final class SendAddAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
   @Override
   public final boolean equals(Object other) {
      // Since equals returns false for every argument, the adapter never treats two instances as
      // the same item, even though hashCode gives all instances one value.
      return false;
   }

   @Override
   public final int hashCode() {
      return SendAddAdapter.class.hashCode();
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.item_send_add;
   }

   @Override
   public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(payloads, "payloads");
   }

   @Override
   public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new AddItemViewHolder(view, adapter);
   }

   public final class AddItemViewHolder extends BindingViewHolder<ItemSendAddBinding> {
      /**
       * This is an inner class, so each holder also keeps a reference to the SendAddAdapter item
       * that created it.
       */
      public AddItemViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
         super(view, adapter, ItemSendAddBinder.INSTANCE);
      }
   }
}
