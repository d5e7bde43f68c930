/*
 * Click callback for a send record row's delete view. It forwards the clicked view and the
 * holder's position to the parent adapter's item click listener. The position is read when the
 * click happens, not stored at construction, so a recycled holder reports the row it shows now.
 */
package app.purchase;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickAction extends kotlin.jvm.internal.Lambda implements t9.l_2 {
   public final eu.davidea.flexibleadapter.FlexibleAdapter<?> $adapter;
   public final SendRecordItem.SendRecordViewHolder $holder;

   public DeleteClickAction(eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter, SendRecordItem.SendRecordViewHolder holder) {
      super(1);
      this.$adapter = adapter;
      this.$holder = holder;
   }

   @Override
   public final Object b(Object o) {
      View v = (View) o;
      Intrinsics.checkNotNullParameter(v, "v");
      this.$adapter.mItemClickListener.onItemClick(v, this.$holder.getFlexibleAdapterPosition());
      return Unit.INSTANCE;
   }
}
