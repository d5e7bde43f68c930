// Stand-in for the chart library (MPAndroidChart), which is not served here:
// IBarLineScatterCandleBubbleDataSet, under the name the app's build gave it (r3.b_2).
package r3;

public interface b_2<T extends app.chart.m_2> extends d_2<T> {
}
