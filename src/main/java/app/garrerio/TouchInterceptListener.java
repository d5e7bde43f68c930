/*
 * Holds the shared rule in holdGesture, which the other chart and list listeners call as well;
 * onTouch only forwards to it.
 */
package app.garrerio;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Keeps a drag on a quote chart for the chart: while a finger is down the pager and the scroll
 * view around it may not take the gesture over; the chart still handles every event itself.
 */
public final class TouchInterceptListener implements View.OnTouchListener {
    public final GarreRioFragment2 fragment;

    public TouchInterceptListener(GarreRioFragment2 fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return holdGesture(view, event);
    }

    /** Asks the parents not to intercept until the gesture ends; always leaves the event to the view. */
    static boolean holdGesture(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        // A view without a parent lets the event pass untouched.
        if (parent != null) {
            int action = event.getActionMasked();
            // True on down and move, false on up or cancel. ViewGroup passes the request on to
            // every ancestor, so both the pager and the scroll view obey it. A second finger
            // lifting keeps the hold.
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // false means onTouch does not consume the event, so the view's own touch handling still
        // runs.
        return false;
    }
}
