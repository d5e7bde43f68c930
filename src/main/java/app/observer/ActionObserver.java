/*
 * Lets completable observers put their work in an overridden onComplete without also writing
 * onSuccess.
 */
package app.observer;

import android.content.Context;

/**
 * A ResultCallback for the observers that act in onComplete themselves (the logistics money
 * list's success callbacks): it does nothing more on success.
 */
public abstract class ActionObserver extends ResultCallback {

    public ActionObserver(Context context) {
        super(context);
    }

    /**
     * Empty, so calling super.onComplete from a subclass changes nothing.
     */
    @Override
    public void onSuccess() {
    }
}
