package app.logistics.ui;

import app.adapter.ItemAdapter;
import app.items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for order rows; enabled starts true.
 */
public final class LogisticsOrderAdapter extends ItemAdapter<ListItem<?>> {
   public boolean enabled = true;

   public LogisticsOrderAdapter(Object listeners) {
      super(listeners, null);
      Intrinsics.checkNotNullParameter(listeners, "listeners");
   }
}
