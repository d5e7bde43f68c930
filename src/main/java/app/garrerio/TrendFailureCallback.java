/*
 * Observer for the day-range history Completable; its completion handler does nothing.
 */
package app.garrerio;

import android.content.Context;

import app.observer.ActionObserver;

public final class TrendFailureCallback extends ActionObserver {

    public TrendFailureCallback(Context context) {
        super(context);
    }

    @Override
    public final void onComplete() {
    }
}
