// Stand-in for the chart library (MPAndroidChart), which is not served here: DataRenderer, what draws
// a chart's data sets (and, where the sets ask for it, their values) into its content area.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {

    protected final ChartAnimator mAnimator;

    protected final ViewPortHandler mViewPortHandler;

    /** The entries of the set last drawn that lie in the content area. */
    protected final XBounds mXBounds = new XBounds();

    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the data sets. */
    public abstract void drawData(Canvas c);

    /** Writes the values of the sets that ask for it. */
    public abstract void drawValues(Canvas c);

    /** Writes one value of a set above its point, in the set's value colour, size and format. */
    protected void drawValue(Canvas c, r3.d_2<?> set, float value, float x, float y) {
        mValuePaint.setColor(set.P(0));
        mValuePaint.setTextSize(set.B());
        c.drawText(set.C().a(value, null), x, y - Utils.convertDpToPixel(4f), mValuePaint);
    }

    /** BarLineScatterCandleBubbleRenderer.XBounds: the indexes of the entries in view. */
    public static final class XBounds {

        /** Index of the first entry in view. */
        public int min;

        /** Index of the last entry in view. */
        public int max;

        /** max less min; -1 when no entry is in view. */
        public int range;

        public int getA() {
            return min;
        }

        public int getC() {
            return range;
        }

        /** Finds the entries of the set whose x lies between the content area's edges. */
        public void set(Transformer transformer, RectF content, r3.d_2<?> set) {
            float low = transformer.xAt(content.left);
            float high = transformer.xAt(content.right);
            int first = -1;
            int last = -1;
            for (int k = 0; k < set.k0(); k++) {
                app.chart.m_2 e = set.G(k);
                if (e != null && e.x >= low && e.x <= high) {
                    if (first < 0) {
                        first = k;
                    }
                    last = k;
                }
            }
            min = Math.max(first, 0);
            max = last;
            range = first < 0 ? -1 : last - first;
        }
    }
}
