package app.user;

import android.content.Context;

import app.observers.BaseObserver;

/**
 * Completion needs no action; failures are handled by the base observer built with the context.
 */
public final class LoginFailureHandler extends BaseObserver {

    @Override
    public final void c() {
    }

    public LoginFailureHandler(Context context) {
        super(context);
    }
}
