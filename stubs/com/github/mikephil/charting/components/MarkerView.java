// Stand-in for the chart library (MPAndroidChart), which is not served here: MarkerView, a layout the
// chart draws beside a picked entry, kept inside the chart.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements m3.h_2 {

    private final MPPointF offset = new MPPointF();

    private final MPPointF drawOffset = new MPPointF();

    private Chart chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        // Not measured here, so the width and height stay zero until refreshContent; the library
        // measures and lays out the inflated layout at once.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The offset from the entry's point to the marker's top left corner. */
    public MPPointF getOffset() {
        return offset;
    }

    @Override
    public Chart getChartView() {
        return chart;
    }

    @Override
    public void setChartView(Chart chart) {
        this.chart = chart;
    }

    /** Measures and lays out the filled marker. Subclasses fill their views first. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** The offset, moved where needed so that the marker stays inside the chart. */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        drawOffset.x = offset.x;
        drawOffset.y = offset.y;
        if (posX + drawOffset.x < 0) {
            drawOffset.x = -posX;
        } else if (chart != null && posX + getWidth() + drawOffset.x > chart.getWidth()) {
            drawOffset.x = chart.getWidth() - posX - getWidth();
        }
        if (posY + drawOffset.y < 0) {
            drawOffset.y = -posY;
        } else if (chart != null && posY + getHeight() + drawOffset.y > chart.getHeight()) {
            drawOffset.y = chart.getHeight() - posY - getHeight();
        }
        return drawOffset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF at = getOffsetForDrawingAtPoint(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + at.x, posY + at.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
