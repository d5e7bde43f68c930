// Stand-in for the chart library (MPAndroidChart), which is not served here: LineDataSet. Fields the
// app's code writes keep the names the app's build gave them (A, J, K).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

import com.github.mikephil.charting.utils.Utils;

public class LineDataSet extends n3.q_2<app.chart.m_2> implements r3.e_2 {

    /** Line width in pixels. */
    public float A = Utils.convertDpToPixel(1f);

    /** Whether each entry gets a circle. */
    public boolean J = true;

    /** Whether the circles are hollow. */
    public boolean K = true;

    /** Whether the area under the line is filled. */
    public boolean drawFilled = false;

    /** What fills the area under the line; the line colour when null. */
    public Drawable fillDrawable;

    public LineDataSet(List<? extends app.chart.m_2> entries) {
        super(entries);
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setDrawCircles(boolean enabled) {
        J = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        K = enabled;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        A = Utils.convertDpToPixel(width);
    }
}
