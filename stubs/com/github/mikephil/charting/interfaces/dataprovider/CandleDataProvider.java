// Stand-in for the chart library (MPAndroidChart), which is not served here: CandleDataProvider, a
// chart with candle data. d is the build's name of getTransformer.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.utils.Transformer;

public interface CandleDataProvider {

    /** The candle data (the app's n3.g_2), or null. */
    n3.j_2<r3.c> getCandleData();

    Transformer d(m3.j_2.a_2 axis);
}
