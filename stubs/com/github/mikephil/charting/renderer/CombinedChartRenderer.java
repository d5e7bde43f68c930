// Stand-in for the chart library (MPAndroidChart), which is not served here: CombinedChartRenderer,
// draws the line data and then the candle data of a combined chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart, which follows the chart's draw order over every data type present, this
 * stub always draws only lines, then candles.
 */
public class CombinedChartRenderer extends DataRenderer {

    private final LineChartRenderer lines;

    private final CandleStickChartRenderer candles;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        lines = new LineChartRenderer(chart, animator, viewPortHandler);
        candles = new CandleStickChartRenderer(chart, animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
        lines.drawData(c);
        candles.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        lines.drawValues(c);
        candles.drawValues(c);
    }
}
