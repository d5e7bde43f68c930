/*
 * Sends every event to TouchInterceptListener.holdGesture; its false return leaves the scrolling
 * to the list, while the parents cannot take the gesture until the finger lifts or the gesture is
 * cancelled.
 */
package app.garrerio;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a drag on the intraday page's list of latest prices for the list, as
 * TouchInterceptListener does for the chart; the list scrolls itself.
 */
public final class ReturnValueTouchListener implements View.OnTouchListener {
    public final GarreRioFragment2 fragment;

    public ReturnValueTouchListener(GarreRioFragment2 fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return TouchInterceptListener.holdGesture(view, event);
    }
}
