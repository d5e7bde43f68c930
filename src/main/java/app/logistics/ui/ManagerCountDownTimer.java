/*
 * Counts down the remaining time on the manager info screen, refreshing two text views of the
 * activity's binding about once per second.
 */
package app.logistics.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.util.TextFormatter;
import app.user.AboutLinks;
import zalbetor.apk.R;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;

public final class ManagerCountDownTimer extends CountDownTimer {
   public final ActivityManagerInfoMain activity;

   public ManagerCountDownTimer(long millisInFuture, ActivityManagerInfoMain main) {
      // Ticks every 999 ms for the given total duration; the activity is kept so each callback can
      // reach its binding.
      super(millisInFuture, 999L);
      this.activity = main;
   }

   @Override
   public final void onFinish() {
      // On finish the text switches to the final resource and the countdown is shown with zero
      // remaining, so it ends on zero rather than on the last tick's value.
      ActivityManagerInfoMain.getBinding(this.activity).tvKaibiao.setText(R.string.logistics_manage_kaibiao_queren);
      TextView countdown = ActivityManagerInfoMain.getBinding(this.activity).tvCountdown;
      ActivityManagerInfoMain main = this.activity;
      countdown.setText(TextFormatter.formatLabel(R.string.logistics_manage_label_cutdown_value, main, AboutLinks.formatRemaining(main, 0L, true)));
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // Each tick resets the text and formats the remaining milliseconds through
      // AboutLinks.formatRemaining into the countdown label.
      ActivityManagerInfoMain.getBinding(this.activity).tvKaibiao.setText(R.string.logistics_manage_kaibiao_tiqian);
      TextView countdown = ActivityManagerInfoMain.getBinding(this.activity).tvCountdown;
      ActivityManagerInfoMain main = this.activity;
      countdown.setText(TextFormatter.formatLabel(R.string.logistics_manage_label_cutdown_value, main, AboutLinks.formatRemaining(main, millisUntilFinished, true)));
   }
}
