/*
 * Flexible list adapter for order rows that adds only a readOnly flag, with a getter and a setter.
 */
package app.logistics.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for order rows; readOnly (no choice marks) starts true.
 */
public final class LogisticsOrderAdapter extends eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> {
   public boolean readOnly = true;

   public final boolean isReadOnly() {
      return readOnly;
   }

   public final void setReadOnly(boolean readOnly) {
      this.readOnly = readOnly;
   }

   public LogisticsOrderAdapter(Object listeners) {
      // The item list passed up is null; listeners is null-checked only after the superclass
      // constructor has received it.
      super(null, listeners);
      Intrinsics.checkNotNullParameter(listeners, "listeners");
   }
}
