/*
 * Checks the price typed into the support screen's input when that field loses focus: the text is
 * parsed as a double and, if it is positive, passed to the activity's checkPriceMultiple.
 */
package app.logistics.ui;

import android.view.View;

import app.binding.LogisticsManagerInfoSupportBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;

public final class FocusChangeListener implements View.OnFocusChangeListener {
   public final ActivityManagerInfoSupport activity;

   public FocusChangeListener(ActivityManagerInfoSupport support) {
      this.activity = support;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      ActivityManagerInfoSupport support = this.activity;
      Intrinsics.checkNotNullParameter(support, "this$0");
      if (!hasFocus) {
         LogisticsManagerInfoSupportBinding binding = (LogisticsManagerInfoSupportBinding) support.mViewBinding;
         Intrinsics.checkNotNull(binding);
         Double price = StringsKt.toDoubleOrNull(String.valueOf(binding.input.editText.getText()));
         // Unparseable text gives null and is skipped, as are zero and negative values; for
         // example "12.5" is checked, while "0" or "abc" are not.
         if (price != null && !(price <= 0.0)) {
            support.checkPriceMultiple(price);
         }
      }

   }
}
