// Stand-in for the chart library (MPAndroidChart), which is not served here: IBarDataSet, under the
// name the app's build gave it (r3.a_2); only the project's copy app.chart.BarData names it.
package r3;

public interface a_2 extends b_2<app.chart.m_2> {
}
