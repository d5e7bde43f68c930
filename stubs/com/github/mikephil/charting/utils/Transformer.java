// Stand-in for the chart library (MPAndroidChart), which is not served here: Transformer, from data
// values to pixels in the content area for one y axis. f is the build's name of pointValuesToPixel.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    private final ViewPortHandler viewPort;

    private float xMin;

    private float xRange = 1f;

    private float yMin;

    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** Sets the values shown at the content area's edges. */
    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        // A range of zero or less becomes 1 here; MPAndroidChart instead uses a scale of 0 for a
        // zero range.
        this.xRange = xRange > 0f ? xRange : 1f;
        this.yMin = yMin;
        this.yRange = yRange > 0f ? yRange : 1f;
    }

    /** Turns (x, y) value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] points) {
        RectF content = viewPort.getContentRect();
        for (int k = 0; k + 1 < points.length; k += 2) {
            // Linear only: MPAndroidChart also applies the viewport's zoom and pan here.
            points[k] = content.left + (points[k] - xMin) / xRange * content.width();
            points[k + 1] = content.bottom - (points[k + 1] - yMin) / yRange * content.height();
        }
    }

    public void f(float[] points) {
        pointValuesToPixel(points);
    }

    /** The x value at a horizontal pixel position. */
    public float xAt(float pixelX) {
        RectF content = viewPort.getContentRect();
        float width = content.width() > 0f ? content.width() : 1f;
        return xMin + (pixelX - content.left) / width * xRange;
    }
}
