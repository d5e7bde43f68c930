// Stand-in for the chart library (MPAndroidChart), which is not served here: Chart, the view that
// keeps the data it is given and draws it, or a no-data text without data. Fields the app's code
// writes keep the names the app's build gave them: b (the data), y (content area worked out for the
// data), z (the picked entries) and m (the touch handling); e() is notifyDataSetChanged.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {

    /** The data shown; null shows the no-data text. */
    public n3.j_2<?> b;

    /** Whether the axes and content area have been worked out for the current data. */
    public boolean y;

    /** The entries picked by a tap or drag, drawn with highlight lines and the marker; or null. */
    public p3.d_2[] z;

    /** The touch handling. */
    public s3.b_2 m;

    protected final Legend legend = new Legend();

    protected final Description description = new Description();

    protected final XAxis xAxis = new XAxis();

    protected final ChartAnimator animator = new ChartAnimator();

    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();

    protected DataRenderer renderer;

    protected m3.h_2 marker;

    protected s3.c gestureListener;

    protected String noDataText = "No chart data available.";

    protected boolean highlightPerTap = true;

    protected boolean touchEnabled = true;

    /** Extra space around the content area, in pixels. */
    protected float extraLeft;

    protected float extraTop;

    protected float extraRight;

    protected float extraBottom;

    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        m = new s3.b_2(this);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = new s3.b_2(this);
    }

    /** Shows the data (null for none); the picked entries are dropped. */
    public void setData(n3.j_2<?> data) {
        b = data;
        y = false;
        z = null;
        m.c_3 = null;
        if (data != null) {
            notifyDataSetChanged();
        }
    }

    /** The axes and content area are worked out again for the data at the next draw. */
    public void notifyDataSetChanged() {
        // Only the flag is reset here, so the axes and content area wait for the next draw; the
        // library's line and candle charts recompute them at once.
        y = false;
    }

    public void e() {
        notifyDataSetChanged();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public boolean isHighlightPerDragEnabled() {
        // Always false here, with no setter; the library's line and candle charts allow picking by
        // drag by default and let it be switched.
        return false;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Extra space around the content area, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        extraTop = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraRight = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = Utils.convertDpToPixel(offset);
    }

    public m3.h_2 getMarker() {
        return marker;
    }

    public void setMarker(m3.h_2 marker) {
        this.marker = marker;
    }

    public s3.c getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(s3.c listener) {
        gestureListener = listener;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    /** Picks one entry (null picks none) and redraws. */
    public void highlightValue(p3.d_2 highlight) {
        z = highlight == null ? null : new p3.d_2[]{highlight};
        invalidate();
    }

    /** The entry nearest to a point of the view, or null. */
    public abstract p3.d_2 getHighlightByTouchPoint(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || b == null) {
            return super.onTouchEvent(event);
        }
        return m.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (b == null || b.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                // Gray here; the library draws the no-data text in a yellow-orange that can be
                // changed.
                noDataPaint.setColor(Color.GRAY);
                noDataPaint.setTextAlign(Paint.Align.CENTER);
                noDataPaint.setTextSize(Utils.convertDpToPixel(12f));
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            }
            return;
        }
        drawChart(canvas);
    }

    /** Draws the data, axes, limit lines, picked entries and marker. */
    protected abstract void drawChart(Canvas canvas);
}
