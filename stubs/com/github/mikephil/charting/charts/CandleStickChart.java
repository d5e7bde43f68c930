// Stand-in for the chart library (MPAndroidChart), which is not served here: CandleStickChart, a
// chart of candle sets (its data is the project's CandleData copy, n3.g_2, which is an n3.j_2).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;

public class CandleStickChart extends l3.b_2 implements CandleDataProvider {

    public CandleStickChart(Context context) {
        super(context);
        renderer = new CandleStickChartRenderer(this, animator, viewPortHandler);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new CandleStickChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    @SuppressWarnings("unchecked")
    public n3.j_2<r3.c> getCandleData() {
        return (n3.j_2<r3.c>) b;
    }

    @Override
    protected float xSpace() {
        return 0.5f;
    }
}
