// Stand-in for the chart library (MPAndroidChart), which is not served here: LineDataSet, under the
// name the app's build gave it (n3.o_2).
package n3;

import java.util.List;

import com.github.mikephil.charting.data.LineDataSet;

public class o_2 extends LineDataSet {

    /**
     * LineDataSet's constructor also takes a label.
     */
    public o_2(List<? extends app.chart.m_2> entries) {
        super(entries);
    }
}
