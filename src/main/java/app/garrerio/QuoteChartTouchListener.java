/*
 * Sends every event to TouchInterceptListener.holdGesture, so the candle chart and the line charts
 * share one rule for when parents may intercept, and the method always returns false.
 */
package app.garrerio;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a drag on a candle chart for the chart, as TouchInterceptListener does for the line
 * charts; the chart still handles every event itself.
 */
public final class QuoteChartTouchListener implements View.OnTouchListener {
    public final GarreRioFragment fragment;

    public QuoteChartTouchListener(GarreRioFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return TouchInterceptListener.holdGesture(view, event);
    }
}
