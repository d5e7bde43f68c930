/*
 * Lets a presenter drive its screen through one handle. The lifecycle comes from LifecycleOwner,
 * the wait dialog from LoadingView, and navigation, toasts and resets are declared here.
 */
package app.mvp;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.common.LoadingView;

/**
 * The screen side of a presenter: a fragment of the project's base, whose lifecycle bounds the
 * presenter's requests and which shows their wait dialog and messages.
 */
public interface MvpView extends LifecycleOwner, LoadingView {

    void startActivity(Intent intent);

    void showToast(int textRes);

    /** Leaves the screen: the fragment's host activity closes. */
    void goBack();

    /** Clears the values the screen shows. */
    void resetViews(View view);

    default void close() {
        // close only forwards to goBack, so implementers supply goBack alone.
        goBack();
    }
}
