/*
 * Click handler in Kotlin function form for the filter sheet's close icon: invoking it with the
 * clicked view dismisses the sheet given at construction and returns Unit.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterCloseClickListener extends Lambda implements Function1 {
   public final FilterBottomSheet filterSheet;

   public FilterCloseClickListener(FilterBottomSheet sheet) {
      super(1);
      this.filterSheet = sheet;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      this.filterSheet.dismiss();
      return Unit.INSTANCE;
   }
}
