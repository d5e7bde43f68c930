package app.logistics.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for order rows; enabled starts true.
 */
public final class LogisticsOrderAdapter extends eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> {
   public boolean enabled = true;
   /** Whether the rows show read-only (the money list's action not engaged): no choice marks. */
   public boolean selectable;

   public final boolean isSelectable() {
      return selectable;
   }

   public final void setSelectable(boolean selectable) {
      this.selectable = selectable;
   }

   public LogisticsOrderAdapter(Object listeners) {
      super(null, listeners);
      Intrinsics.checkNotNullParameter(listeners, "listeners");
   }
}
