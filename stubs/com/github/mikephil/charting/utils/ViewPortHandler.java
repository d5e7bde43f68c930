// Stand-in for the chart library (MPAndroidChart), which is not served here: ViewPortHandler, the
// area of the chart that the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF content = new RectF();

    /** The content area, in the chart's pixels; the chart sets it before each draw. */
    public RectF getContentRect() {
        return content;
    }
}
