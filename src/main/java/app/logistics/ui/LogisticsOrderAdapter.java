package app.logistics.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for order rows; selectable (read-only, no choice marks) starts true.
 */
public final class LogisticsOrderAdapter extends eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> {
   public boolean selectable = true;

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
