/*
 * Completable observer whose onSuccess is final and only forwards to onCompleted, so subclasses
 * implement that alone.
 */
package app.remote.api;

import android.content.Context;

import app.observer.ResultCallback;

/**
 * A ResultCallback whose completion goes to onCompleted.
 */
public abstract class CompleteHandler extends ResultCallback {

    public CompleteHandler(Context context) {
        super(context);
    }

    public abstract void onCompleted();

    @Override
    public final void onSuccess() {
        onCompleted();
    }
}
