/*
 * A result callback whose success handler does nothing, for requests whose completion needs no
 * follow-up.
 */
package app.message;

import android.content.Context;

import app.observer.ResultCallback;

public final class EmptyCallback extends ResultCallback {
    public EmptyCallback(Context context) {
        super(context);
    }

    @Override
    public final void onSuccess() {
    }
}
