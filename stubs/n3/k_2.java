// Stand-in for the chart library (MPAndroidChart), which is not served here: CombinedData, under
// the name the app's build gave it (n3.k_2): line data (j) and candle data (k) shown on one chart.
package n3;

public class k_2 extends j_2<r3.b_2<? extends app.chart.m_2>> {

    /** The line data, or null. */
    public n j;

    /** The candle data (the app's n3.g_2), or null. */
    public j_2<r3.c> k;

    public k_2() {
        super();
    }

    /** Gathers the sets of the line and candle data and recomputes all bounds. */
    @Override
    public void j() {
        // Only lines and candles here; CombinedData also gathers bar, scatter and bubble sets.
        dataSets.clear();
        if (j != null) {
            j.j();
            dataSets.addAll(j.dataSets);
        }
        if (k != null) {
            k.j();
            dataSets.addAll(k.dataSets);
        }
        calcMinMax();
    }
}
