/*
 * Handles the player bar's close tap: it stops playback through AudioPlayManager, releases the
 * manager and, when an ad view exists, posts the manager's removal runnable to the main thread.
 */
package app.audio;

import android.os.Handler;
import android.os.Looper;

public final class DismissListener implements AudioPlayView.AudioPlayCallback {
    public final AudioPlayManager owner;
    public DismissListener(AudioPlayManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onClose() {
        AudioPlayManager.stopPlayback(this.owner);
        this.owner.release();
        if (this.owner.adView != null) {
            new Handler(Looper.getMainLooper()).post(this.owner.removeViewRunnable);
        }
    }
}
