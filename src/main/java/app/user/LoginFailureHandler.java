/*
 * Completion callback for the login chain whose success hook is empty, so completing does nothing
 * here.
 */
package app.user;

import android.content.Context;

import app.observer.ResultCallback;

public final class LoginFailureHandler extends ResultCallback {

    @Override
    public final void onSuccess() {
    }

    public LoginFailureHandler(Context context) {
        super(context);
    }
}
