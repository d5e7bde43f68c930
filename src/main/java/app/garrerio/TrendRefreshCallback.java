/*
 * Observer for the hour-range chain that loads a quote and then its history; completion does
 * nothing.
 */
package app.garrerio;

import android.content.Context;

import app.observer.ActionObserver;

public final class TrendRefreshCallback extends ActionObserver {

    public TrendRefreshCallback(Context context) {
        super(context);
    }

    @Override
    public final void onComplete() {
    }
}
