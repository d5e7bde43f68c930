/*
 * Counts down toward a deadline and writes the remaining time into a countdown label on a screen
 * that ActivityManagerInfoSupport provides. Each tick formats the remaining milliseconds through
 * AboutLinks.formatDuration and wraps the result in a string resource; onFinish writes the same
 * label with zero.
 */
package app.logistics.ui;

import android.os.CountDownTimer;

import app.util.TextFormatter;
import app.user.AboutLinks;

import zalbetor.apk.R;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;

// Writes the remaining time into the countdown label on every tick
public final class CutdownTimer extends CountDownTimer {

    public final ActivityManagerInfoSupport support;

    public CutdownTimer(long millisInFuture, ActivityManagerInfoSupport support) {
        // The tick interval is 999 ms rather than 1000, so a tick lands just before each whole
        // second instead of on it.
        super(millisInFuture, 999);
        this.support = support;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ActivityManagerInfoSupport.getBinding(support).cutdownText.setText(
                TextFormatter.formatRes(R.string.logistics_manage_label_cutdown_value, support,
                        AboutLinks.formatDuration(support, millisUntilFinished, true))
        );
    }

    @Override
    public final void onFinish() {
        // CountDownTimer does not send a final tick at zero, so the label is set to a zero
        // duration here; otherwise it would keep showing the last tick's value.
        ActivityManagerInfoSupport.getBinding(support).cutdownText.setText(
                TextFormatter.formatRes(R.string.logistics_manage_label_cutdown_value, support,
                        AboutLinks.formatDuration(support, 0L, true))
        );
    }
}
