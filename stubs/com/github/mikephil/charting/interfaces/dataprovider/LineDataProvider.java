// Stand-in for the chart library (MPAndroidChart), which is not served here: LineDataProvider, a
// chart with line data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {

    /** The line data, or null. */
    n3.j_2<?> getLineData();

    Transformer d(m3.j_2.a_2 axis);
}
