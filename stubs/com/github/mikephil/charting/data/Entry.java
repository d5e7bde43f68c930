// Stand-in for the chart library (MPAndroidChart), which is not served here: Entry, one point of a
// data set (its fields are in app.chart.m_2, the build's name of the same class).
package com.github.mikephil.charting.data;

public class Entry extends app.chart.m_2 {

    public Entry(float x, float y) {
        super(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        super(x, y, data);
    }
}
