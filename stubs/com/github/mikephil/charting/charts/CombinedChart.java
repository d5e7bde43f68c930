// Stand-in for the chart library's CombinedChart (not served here), for running here. For now only the
// view with the constructors that layouts need; giving it data and drawing it is left to a later
// issue.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CombinedChart extends View {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
