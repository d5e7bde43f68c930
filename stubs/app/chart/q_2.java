// Stand-in for the chart library (MPAndroidChart), which is not served here:
// LineScatterCandleRadarDataSet, under the name the app's build gave it (app.chart.q_2): the lines
// that mark a picked entry.
package app.chart;

import android.graphics.Color;

import java.util.List;

import com.github.mikephil.charting.data.DataSet;

/**
 * Highlight lines start gray here, not in the library's non-gray default colour.
 */
public abstract class q_2<T extends m_2> extends DataSet<T> {

    /** Colour of the lines through a picked entry. */
    public int t = Color.GRAY;

    /** Whether a horizontal line is drawn through a picked entry too (the vertical one always is). */
    public boolean v = true;

    public q_2(List<? extends T> entries) {
        super(entries);
    }
}
