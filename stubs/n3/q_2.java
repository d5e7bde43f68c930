// Stand-in for the chart library (MPAndroidChart), which is not served here:
// LineScatterCandleRadarDataSet, under the name the app's build gave it in n3 (n3.q_2).
package n3;

import java.util.List;

public abstract class q_2<T extends app.chart.m_2> extends app.chart.q_2<T> {

    public q_2(List<? extends T> entries) {
        super(entries);
    }
}
