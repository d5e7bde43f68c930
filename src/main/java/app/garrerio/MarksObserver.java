/*
 * Overrides only onSuccess. The untyped result is cast to a list of KMark, handed to the chart's
 * renderer, and then the chart is redrawn.
 */
package app.garrerio;

import android.content.Context;

import java.util.List;

import app.observer.BindingHolder;
import app.ui.chart.CandleMarkRenderer;
import zalbetor.apk.model.KMark;

/**
 * Receives the marked days of the candle chart (Futures/KlineMarkSimpleInfoList) and hands them to
 * the day page's mark renderer, which draws their icons above the candles of those days.
 */
public final class MarksObserver extends BindingHolder {
    public final GarreRioFragment fragment;

    public MarksObserver(GarreRioFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        // Once the binding is null the marks are dropped, with no retry.
        if (fragment.binding == null) {
            return;
        }
        Object renderer = fragment.binding.chart.getRenderer();
        // Only a CandleMarkRenderer takes marks; with any other renderer the result is ignored and
        // no redraw happens.
        if (renderer instanceof CandleMarkRenderer) {
            ((CandleMarkRenderer) renderer).setMarks((List<KMark>) result);
            // invalidate schedules a redraw so that the new marks appear.
            fragment.binding.chart.invalidate();
        }
    }
}
