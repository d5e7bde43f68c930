// Stand-in for the chart library (MPAndroidChart), which is not served here: LineChartRenderer,
// draws each line set as straight segments through its entries, with the area below filled and
// circles on the entries where the set asks for them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        n3.j_2<?> data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (Object set : data.dataSets) {
            if (set instanceof LineDataSet && ((LineDataSet) set).isVisible() && ((LineDataSet) set).k0() > 0) {
                drawSet(c, (LineDataSet) set);
            }
        }
    }

    /** The pixel points of the set's entries in view, as x, y pairs. */
    private float[] pointsInView(LineDataSet set, Transformer transformer) {
        mXBounds.set(transformer, mViewPortHandler.getContentRect(), set);
        float[] points = new float[(mXBounds.range + 1) * 2];
        for (int k = 0; k <= mXBounds.range; k++) {
            app.chart.m_2 e = set.G(mXBounds.min + k);
            points[2 * k] = e.x;
            points[2 * k + 1] = e.getValue();
        }
        transformer.pointValuesToPixel(points);
        return points;
    }

    private void drawSet(Canvas c, LineDataSet set) {
        Transformer transformer = mChart.d(set.h0());
        float[] points = pointsInView(set, transformer);
        if (points.length == 0) {
            return;
        }
        Path line = new Path();
        line.moveTo(points[0], points[1]);
        for (int k = 2; k < points.length; k += 2) {
            line.lineTo(points[k], points[k + 1]);
        }
        if (set.drawFilled) {
            RectF content = mViewPortHandler.getContentRect();
            Path area = new Path(line);
            // The fill always runs down to the content area's bottom here, whereas MPAndroidChart
            // fills to the line its fill formatter chooses, which is not always the bottom.
            area.lineTo(points[points.length - 2], content.bottom);
            area.lineTo(points[0], content.bottom);
            area.close();
            if (set.fillDrawable != null) {
                int saved = c.save();
                c.clipPath(area);
                set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right,
                        (int) content.bottom);
                set.fillDrawable.draw(c);
                c.restoreToCount(saved);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                // The fill takes the line's colour at a fixed alpha of 85 here; MPAndroidChart
                // uses the set's own fill colour and fill alpha.
                mRenderPaint.setColor(set.m0());
                mRenderPaint.setAlpha(85);
                c.drawPath(area, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.A);
        mRenderPaint.setColor(set.m0());
        c.drawPath(line, mRenderPaint);
        if (set.J) {
            // A fixed 3dp radius and a white hole of half that, ignoring the set's circle radius,
            // hole radius and colours, which MPAndroidChart applies.
            float radius = Utils.convertDpToPixel(3f);
            for (int k = 0; k < points.length; k += 2) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.m0());
                c.drawCircle(points[k], points[k + 1], radius, mRenderPaint);
                if (set.K) {
                    mRenderPaint.setColor(Color.WHITE);
                    c.drawCircle(points[k], points[k + 1], radius / 2f, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        // Unlike MPAndroidChart, there is no check that the chart allows drawing values for the
        // number of entries in view.
        n3.j_2<?> data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (Object o : data.dataSets) {
            if (!(o instanceof LineDataSet) || !((LineDataSet) o).isVisible() || !((LineDataSet) o).o0()) {
                continue;
            }
            LineDataSet set = (LineDataSet) o;
            float[] points = pointsInView(set, mChart.d(set.h0()));
            for (int k = 0; k < points.length; k += 2) {
                drawValue(c, set, set.G(mXBounds.min + k / 2).getValue(), points[k], points[k + 1]);
            }
        }
    }
}
