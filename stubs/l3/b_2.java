// Stand-in for the chart library (MPAndroidChart), which is not served here: BarLineChartBase, under
// the name the app's build gave it (l3.b_2): a chart with an x axis and a y axis on each side. It
// works out the axis ranges and the content area, draws grid lines, limit lines, the data (through
// its renderer), axis lines and labels, the picked entries and the marker. d is the build's name of
// getTransformer.
package l3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class b_2 extends Chart {

    protected final m3.j_2 axisLeft = new m3.j_2(m3.j_2.a_2.LEFT);

    protected final m3.j_2 axisRight = new m3.j_2(m3.j_2.a_2.RIGHT);

    protected final Transformer leftTransformer = new Transformer(viewPortHandler);

    protected final Transformer rightTransformer = new Transformer(viewPortHandler);

    /** Kept as set; the stand-in never zooms. */
    protected boolean scaleEnabled = true;

    protected boolean highlightPerDrag = true;

    /** Least space around the content area, in pixels. */
    protected float minOffset = Utils.convertDpToPixel(10f);

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float[] point = new float[2];

    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    @Override
    public boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    /** Least space around the content area, in dp. */
    public void setMinOffset(float offset) {
        minOffset = Utils.convertDpToPixel(offset);
    }

    public m3.j_2 getAxisLeft() {
        return axisLeft;
    }

    public m3.j_2 getAxisRight() {
        return axisRight;
    }

    public Transformer getTransformer(m3.j_2.a_2 axis) {
        return axis == m3.j_2.a_2.RIGHT ? rightTransformer : leftTransformer;
    }

    public Transformer d(m3.j_2.a_2 axis) {
        return getTransformer(axis);
    }

    /** Room left and right of the data on the x axis, in x steps (half a step for candles). */
    protected float xSpace() {
        return 0f;
    }

    /** Works out the axis ranges, the content area and the transformers for the data. */
    protected void prepare() {
        xAxis.calculate(b.xMin - xSpace(), b.xMax + xSpace());
        axisLeft.calculate(b.getYMin(m3.j_2.a_2.LEFT), b.getYMax(m3.j_2.a_2.LEFT));
        axisRight.calculate(b.getYMin(m3.j_2.a_2.RIGHT), b.getYMax(m3.j_2.a_2.RIGHT));
        float left = minOffset + extraLeft;
        float top = minOffset + extraTop;
        float right = minOffset + extraRight;
        float bottom = minOffset + extraBottom;
        if (axisLeft.a && axisLeft.r && axisLeft.G == 1) {
            // Reserves the widest label plus one xOffset; MPAndroidChart reserves the longest
            // label plus two xOffsets, kept within the axis's minimum and maximum width.
            left += widestLabel(axisLeft) + axisLeft.xOffset;
        }
        if (axisRight.a && axisRight.r && axisRight.G == 1) {
            right += widestLabel(axisRight) + axisRight.xOffset;
        }
        if (xAxis.a && xAxis.r) {
            // Ignores the label rotation, whereas MPAndroidChart reserves the height of the
            // rotated labels.
            float height = textHeight(xAxis) + xAxis.yOffset;
            if (xAxis.E == 1 || xAxis.E == 3) {
                top += height;
            }
            if (xAxis.E == 2 || xAxis.E == 3) {
                bottom += height;
            }
        }
        viewPortHandler.getContentRect().set(left, top, getWidth() - right, getHeight() - bottom);
        leftTransformer.prepare(xAxis.A, xAxis.B, axisLeft.A, axisLeft.B);
        rightTransformer.prepare(xAxis.A, xAxis.B, axisRight.A, axisRight.B);
        y = true;
    }

    private float widestLabel(m3.a_2 axis) {
        textPaint.setTextSize(axis.textSize);
        float widest = 0f;
        for (float value : axis.labels) {
            widest = Math.max(widest, textPaint.measureText(axis.label(value)));
        }
        return widest;
    }

    private float textHeight(com.github.mikephil.charting.components.ComponentBase component) {
        textPaint.setTextSize(component.textSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        RectF content = viewPortHandler.getContentRect();
        drawGrid(canvas, content);
        // Limit lines always go under the data here; MPAndroidChart draws them on top unless the
        // axis asks for them behind the data.
        drawLimitLines(canvas, content, axisLeft);
        drawLimitLines(canvas, content, axisRight);
        if (renderer != null) {
            int saved = canvas.save();
            canvas.clipRect(content);
            renderer.drawData(canvas);
            canvas.restoreToCount(saved);
            renderer.drawValues(canvas);
        }
        drawAxisLines(canvas, content);
        drawLabels(canvas, content);
        drawHighlights(canvas, content);
    }

    private void setLinePaint(int color, float width, android.graphics.PathEffect effect) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(width);
        linePaint.setPathEffect(effect);
    }

    private float yPixel(Transformer transformer, float value) {
        point[0] = 0f;
        point[1] = value;
        transformer.pointValuesToPixel(point);
        return point[1];
    }

    private float xPixel(float value) {
        point[0] = value;
        point[1] = 0f;
        leftTransformer.pointValuesToPixel(point);
        return point[0];
    }

    private void drawGrid(Canvas canvas, RectF content) {
        if (xAxis.a && xAxis.p) {
            setLinePaint(xAxis.g, xAxis.h, xAxis.s);
            for (float value : xAxis.labels) {
                float x = xPixel(value);
                if (x >= content.left - 0.5f && x <= content.right + 0.5f) {
                    canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                }
            }
        }
        for (m3.j_2 axis : new m3.j_2[]{axisLeft, axisRight}) {
            if (axis.a && axis.p) {
                setLinePaint(axis.g, axis.h, axis.s);
                for (float value : axis.labels) {
                    float y = yPixel(getTransformer(axis.side), value);
                    if (y >= content.top - 0.5f && y <= content.bottom + 0.5f) {
                        canvas.drawLine(content.left, y, content.right, y, linePaint);
                    }
                }
            }
        }
    }

    private void drawLimitLines(Canvas canvas, RectF content, m3.j_2 axis) {
        Transformer transformer = getTransformer(axis.side);
        float gap = Utils.convertDpToPixel(2f);
        for (m3.g_2 line : axis.t) {
            float y = yPixel(transformer, line.limit);
            if (!line.a || y < content.top - 0.5f || y > content.bottom + 0.5f) {
                continue;
            }
            setLinePaint(line.h, line.lineWidth, line.dash);
            canvas.drawLine(content.left, y, content.right, y, linePaint);
            if (line.label == null || line.label.isEmpty()) {
                continue;
            }
            textPaint.setColor(line.e);
            textPaint.setTextSize(line.textSize);
            float height = textHeight(line);
            boolean left = line.l == 1 || line.l == 2;
            boolean above = line.l == 1 || line.l == 3;
            textPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = left ? content.left + line.xOffset : content.right - line.xOffset;
            float baseline = above ? y - line.lineWidth / 2f - gap : y + line.lineWidth / 2f + gap + height;
            canvas.drawText(line.label, x, baseline, textPaint);
        }
    }

    private void drawAxisLines(Canvas canvas, RectF content) {
        // A fixed 1dp with no dash, where MPAndroidChart uses each axis's own axis line width and
        // dash effect.
        float width = Utils.convertDpToPixel(1f);
        if (xAxis.a && xAxis.q) {
            setLinePaint(xAxis.i, width, null);
            if (xAxis.E == 1 || xAxis.E == 3 || xAxis.E == 4) {
                canvas.drawLine(content.left, content.top, content.right, content.top, linePaint);
            }
            if (xAxis.E == 2 || xAxis.E == 3 || xAxis.E == 5) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
            }
        }
        if (axisLeft.a && axisLeft.q) {
            setLinePaint(axisLeft.i, width, null);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.a && axisRight.q) {
            setLinePaint(axisRight.i, width, null);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void drawLabels(Canvas canvas, RectF content) {
        if (xAxis.a && xAxis.r) {
            textPaint.setColor(xAxis.e);
            textPaint.setTextSize(xAxis.textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float height = textHeight(xAxis);
            for (float value : xAxis.labels) {
                float x = xPixel(value);
                if (x < content.left - 0.5f || x > content.right + 0.5f) {
                    continue;
                }
                String text = xAxis.label(value);
                if (xAxis.E == 1 || xAxis.E == 3) {
                    drawXLabel(canvas, text, x, content.top - xAxis.yOffset);
                }
                if (xAxis.E == 2 || xAxis.E == 3) {
                    drawXLabel(canvas, text, x, content.bottom + xAxis.yOffset + height);
                }
                if (xAxis.E == 4) {
                    drawXLabel(canvas, text, x, content.top + xAxis.yOffset + height);
                }
                if (xAxis.E == 5) {
                    drawXLabel(canvas, text, x, content.bottom - xAxis.yOffset);
                }
            }
        }
        for (m3.j_2 axis : new m3.j_2[]{axisLeft, axisRight}) {
            if (!axis.a || !axis.r) {
                continue;
            }
            textPaint.setColor(axis.e);
            textPaint.setTextSize(axis.textSize);
            boolean onLeft = axis.side == m3.j_2.a_2.LEFT;
            boolean outside = axis.G == 1;
            float x;
            if (onLeft) {
                textPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                x = outside ? content.left - axis.xOffset : content.left + axis.xOffset;
            } else {
                textPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                x = outside ? content.right + axis.xOffset : content.right - axis.xOffset;
            }
            float half = textHeight(axis) / 2f;
            for (float value : axis.labels) {
                float y = yPixel(getTransformer(axis.side), value);
                if (y >= content.top - 0.5f && y <= content.bottom + 0.5f) {
                    canvas.drawText(axis.label(value), x, y + half, textPaint);
                }
            }
        }
    }

    private void drawXLabel(Canvas canvas, String text, float x, float y) {
        if (xAxis.D == 0f) {
            canvas.drawText(text, x, y, textPaint);
            return;
        }
        int saved = canvas.save();
        canvas.rotate(xAxis.D, x, y);
        canvas.drawText(text, x, y, textPaint);
        canvas.restoreToCount(saved);
    }

    private void drawHighlights(Canvas canvas, RectF content) {
        if (z == null) {
            return;
        }
        for (p3.d_2 highlight : z) {
            if (highlight == null) {
                continue;
            }
            Object set = b.getDataSetByIndex(highlight.f);
            app.chart.m_2 entry = b.getEntryForHighlight(highlight);
            if (!(set instanceof r3.d_2) || entry == null) {
                continue;
            }
            point[0] = entry.x;
            point[1] = entry.getValue();
            getTransformer(((r3.d_2<?>) set).h0()).pointValuesToPixel(point);
            float x = point[0];
            float y = point[1];
            if (set instanceof app.chart.q_2) {
                app.chart.q_2<?> lines = (app.chart.q_2<?>) set;
                setLinePaint(lines.t, Utils.convertDpToPixel(1f), null);
                // The vertical line is always drawn 1dp wide here; MPAndroidChart draws it only
                // where the set enables it, with the set's highlight line width and dash.
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                if (lines.v) {
                    canvas.drawLine(content.left, y, content.right, y, linePaint);
                }
            }
            // No check that the point lies in the content area, unlike MPAndroidChart, which skips
            // markers for points outside it.
            if (marker != null && entry instanceof Entry && highlight instanceof Highlight) {
                marker.refreshContent((Entry) entry, (Highlight) highlight);
                marker.draw(canvas, x, y);
            }
        }
    }

    @Override
    public p3.d_2 getHighlightByTouchPoint(float x, float y) {
        if (b == null || b.getEntryCount() == 0) {
            return null;
        }
        if (!this.y) {
            prepare();
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int index = 0; index < b.getDataSetCount(); index++) {
            r3.d_2<?> set = b.getDataSetByIndex(index);
            if (set == null || !set.isVisible() || !set.c0() || set.k0() == 0) {
                continue;
            }
            Transformer transformer = getTransformer(set.h0());
            app.chart.m_2 entry = set.o(transformer.xAt(x), Float.NaN);
            if (entry == null) {
                continue;
            }
            point[0] = entry.x;
            point[1] = entry.getValue();
            transformer.pointValuesToPixel(point);
            float dx = Math.abs(point[0] - x);
            float dy = Math.abs(point[1] - y);
            // Ranks by x pixel distance, then by y; MPAndroidChart ranks candidates by
            // straight-line pixel distance on the nearer axis and drops any beyond the chart's
            // maximum highlight distance.
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                best = new Highlight(entry.x, entry.getValue(), index);
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }
}
