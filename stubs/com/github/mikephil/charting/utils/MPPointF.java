// Stand-in for the chart library (MPAndroidChart), which is not served here: MPPointF, a point.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;

    public float y;

    public MPPointF() {
    }
}
