package app.purchase;

import android.view.View;

/**
 * Click handler for a send record's delete view. It forwards the view and the holder's s() value
 * to the outer adapter's S listener.
 */
public final class DeleteClickAction extends u9.j_2 implements t9.l_2 {
   public final f8.c<?> $adapter;
   public final SendRecordItem.SendRecordViewHolder $holder;

   public DeleteClickAction(f8.c<?> adapter, SendRecordItem.SendRecordViewHolder holder) {
      super(1);
      this.$adapter = adapter;
      this.$holder = holder;
   }

   @Override
   public final Object b(Object o) {
      View v = (View) o;
      u9.i_2.f(v, "v");
      this.$adapter.S.b(v, this.$holder.s());
      return k9.i_2.a;
   }
}
