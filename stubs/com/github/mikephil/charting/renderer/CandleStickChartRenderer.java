// Stand-in for the chart library (MPAndroidChart), which is not served here:
// CandleStickChartRenderer, draws candles: a wick from low to high and a body from open to close,
// coloured by whether the close rose, fell or stayed. getH and getF are the build's names of its
// chart and its x bounds.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.data.CandleEntry;

public class CandleStickChartRenderer extends DataRenderer {

    /** The library's "no colour set" value (as in the project's CandleDataSet copy): use the set's colour. */
    private static final int NO_COLOR = 1122868;

    protected final CandleDataProvider mChart;

    private final float[] points = new float[8];

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    public CandleDataProvider getH() {
        return mChart;
    }

    public XBounds getF() {
        return mXBounds;
    }

    @Override
    public void drawData(Canvas c) {
        n3.j_2<r3.c> data = mChart.getCandleData();
        if (data == null) {
            return;
        }
        for (Object set : data.dataSets) {
            if (set instanceof r3.c && ((r3.c) set).isVisible() && ((r3.c) set).k0() > 0) {
                drawSet(c, (r3.c) set);
            }
        }
    }

    private void drawSet(Canvas c, r3.c set) {
        Transformer transformer = mChart.d(set.h0());
        RectF content = mViewPortHandler.getContentRect();
        mXBounds.set(transformer, content, set);
        // pixels per x step, for the body width
        points[0] = 0f;
        points[1] = 0f;
        points[2] = 1f;
        points[3] = 0f;
        transformer.pointValuesToPixel(points);
        float halfBody = Math.abs(points[2] - points[0]) * (0.5f - set.E());
        // Every candle here falls back to the set's first colour; the library falls back to the
        // set's colour at the entry's index.
        int setColor = set.m0();
        for (int k = mXBounds.min; k <= mXBounds.min + mXBounds.range; k++) {
            if (!(set.G(k) instanceof CandleEntry)) {
                continue;
            }
            CandleEntry e = (CandleEntry) set.G(k);
            points[0] = e.x;
            points[1] = e.high;
            points[2] = e.x;
            points[3] = e.low;
            points[4] = e.x;
            points[5] = e.open;
            points[6] = e.x;
            points[7] = e.close;
            transformer.pointValuesToPixel(points);
            int color;
            Paint.Style style;
            if (e.close > e.open) {
                color = set.e0();
                style = set.L();
            } else if (e.close < e.open) {
                color = set.s0();
                style = set.A();
            } else {
                color = set.a();
                style = Paint.Style.STROKE;
            }
            if (color == NO_COLOR) {
                color = setColor;
            }
            // When Z() gives the no-colour value, the wick takes the candle's colour here; in that
            // case the library takes the set's colour for the entry.
            int wickColor = set.R() || set.Z() == NO_COLOR ? color : set.Z();
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.j());
            mRenderPaint.setColor(wickColor);
            c.drawLine(points[0], points[1], points[2], points[3], mRenderPaint);
            mRenderPaint.setColor(color);
            float x = points[0];
            float open = points[5];
            float close = points[7];
            if (set.i0()) {
                if (open == close) {
                    c.drawLine(x - halfBody, open, x + halfBody, close, mRenderPaint);
                } else {
                    mRenderPaint.setStyle(style);
                    c.drawRect(x - halfBody, Math.min(open, close), x + halfBody, Math.max(open, close),
                            mRenderPaint);
                }
            } else {
                // open tick on the left, close tick on the right
                c.drawLine(x - halfBody, open, x, open, mRenderPaint);
                c.drawLine(x, close, x + halfBody, close, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        n3.j_2<r3.c> data = mChart.getCandleData();
        if (data == null) {
            return;
        }
        for (Object o : data.dataSets) {
            if (!(o instanceof r3.c) || !((r3.c) o).isVisible() || !((r3.c) o).o0()) {
                continue;
            }
            r3.c set = (r3.c) o;
            Transformer transformer = mChart.d(set.h0());
            mXBounds.set(transformer, mViewPortHandler.getContentRect(), set);
            // Values are written for every candle in view here; the library first checks that the
            // chart allows values, and it does not when there are too many entries for the zoom.
            for (int k = mXBounds.min; k <= mXBounds.min + mXBounds.range; k++) {
                if (set.G(k) instanceof CandleEntry) {
                    CandleEntry e = (CandleEntry) set.G(k);
                    points[0] = e.x;
                    points[1] = e.high;
                    transformer.pointValuesToPixel(points);
                    drawValue(c, set, e.high, points[0], points[1]);
                }
            }
        }
    }
}
