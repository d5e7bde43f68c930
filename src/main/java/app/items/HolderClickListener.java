/*
 * Forwards a click on a contact row to the adapter's mItemClickListener, passing the clicked view
 * and the holder's adapter position. The position is read at click time, so the listener gets the
 * row's current place even after moves. mItemClickListener must be set before any click happens.
 */
package app.items;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
  public final FlexibleAdapter adapter;

  public final ContactItem.ViewHolder holder;

  public HolderClickListener(FlexibleAdapter paramFlexibleAdapter, ContactItem.ViewHolder paramViewHolder) {
    this.adapter = paramFlexibleAdapter;
    this.holder = paramViewHolder;
  }

  @Override
  public void onClick(View paramView) {
    FlexibleAdapter flexibleAdapter = this.adapter;
    ContactItem.ViewHolder viewHolder = this.holder;
    Intrinsics.checkNotNullParameter(flexibleAdapter, "$adapter");
    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
    flexibleAdapter.mItemClickListener.onItemClick(paramView, viewHolder.getFlexibleAdapterPosition());
  }
}
