// Stand-in for the chart library (MPAndroidChart), which is not served here: Highlight, the entry a
// tap or drag picked (its fields are in p3.d_2, the build's name of the same class).
package com.github.mikephil.charting.highlight;

public class Highlight extends p3.d_2 {

    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }
}
