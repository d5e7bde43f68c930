/*
 * Timer task that hands the owner's hideRunnable to its mainHandler instead of running it on the
 * timer thread.
 */
package app.audio;

import java.util.TimerTask;

public final class PostTask extends TimerTask {

    public final AudioPlayManager owner;

    public PostTask(AudioPlayManager owner) {
        super();
        this.owner = owner;
    }


    @Override
    public final void run() {
        AudioPlayManager owner = this.owner;
        owner.mainHandler.post(owner.hideRunnable);
    }
}
