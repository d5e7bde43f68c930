// Stand-in for the chart library (MPAndroidChart), which is not served here: LineChart, a chart of
// line sets.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends l3.b_2 implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    public n3.j_2<?> getLineData() {
        return b;
    }
}
