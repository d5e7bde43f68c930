package app.message;

import android.content.Context;

import app.net.CompletionObserver;

/**
 * Observer for requests whose completion needs no follow-up.
 */
public final class EmptyCallback extends CompletionObserver {
    public EmptyCallback(Context context) {
        super(context);
    }

    @Override
    public final void onComplete() {
    }
}
