// Stand-in for the chart library (MPAndroidChart), which is not served here: IMarker, under the name
// the app's build gave it (m3.h_2): the view a chart shows at a picked entry. MarkerView implements it.
package m3;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface h_2 {

    /** Fills the marker with the picked entry. */
    void refreshContent(Entry e, Highlight highlight);

    /** Where the marker goes relative to the entry's point. */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** Draws the marker for the entry at the point. */
    void draw(Canvas canvas, float posX, float posY);

    /**
     * Unlike IMarker, which declares getOffset and no chart-view methods; MarkerView adds these
     * two.
     */
    Chart getChartView();

    void setChartView(Chart chart);
}
