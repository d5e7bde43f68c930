/*
 * Removes one send row from the outer list. It keeps that list's adapter and the row's holder, and
 * when b runs it reads the holder's current adapter position and removes the item at that
 * position.
 */
package app.purchase;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAction extends kotlin.jvm.internal.Lambda implements t9.l_2 {

  public final eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter;
  public final SendItem.SendHolder holder;

  public DeleteAction(eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter, SendItem.SendHolder holder) {
    super(1);
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public Object b(Object p1) {
    Intrinsics.checkNotNullParameter((View) p1, "it");
    adapter.removeItem(holder.getFlexibleAdapterPosition());
    return Unit.INSTANCE;
  }
}
