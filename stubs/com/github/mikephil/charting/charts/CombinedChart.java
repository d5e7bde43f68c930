// Stand-in for the chart library (MPAndroidChart), which is not served here: CombinedChart, a chart
// of line and candle sets together (its data is n3.k_2, CombinedData).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

/**
 * Reads only line and candle data; the library's CombinedChart also draws bar, scatter and bubble
 * data.
 */
public class CombinedChart extends l3.b_2 implements LineDataProvider, CandleDataProvider {

    public CombinedChart(Context context) {
        super(context);
        renderer = new CombinedChartRenderer(this, animator, viewPortHandler);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new CombinedChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    public n3.n getLineData() {
        return b instanceof n3.k_2 ? ((n3.k_2) b).j : null;
    }

    @Override
    public n3.j_2<r3.c> getCandleData() {
        return b instanceof n3.k_2 ? ((n3.k_2) b).k : null;
    }

    /** Half an x step on each side when there are candles, so the outer candles are whole. */
    @Override
    protected float xSpace() {
        return getCandleData() != null ? 0.5f : 0f;
    }
}
