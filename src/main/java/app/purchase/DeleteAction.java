package app.purchase;

import android.view.View;

/**
 * Click handler that removes this card's row from the outer adapter.
 */
public final class DeleteAction extends u9.j_2 implements t9.l_2 {

  public final f8.c<?> adapter;
  public final SendItem.SendHolder holder;

  public DeleteAction(f8.c<?> adapter, SendItem.SendHolder holder) {
    super(1);
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public Object b(Object p1) {
    u9.i_2.f((View) p1, "it");
    // The position is read at click time, so the right row is removed even after earlier rows
    // moved.
    adapter.h0(holder.s());
    return k9.i_2.a;
  }
}
