// Stand-in for the chart library (MPAndroidChart), which is not served here: LineData, the line sets
// of a chart (kept, with their bounds, by n3.j_2).
package com.github.mikephil.charting.data;

public class LineData extends n3.j_2<r3.e_2> {

    public LineData() {
        super();
    }
}
