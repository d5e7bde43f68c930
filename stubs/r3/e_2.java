// Stand-in for the chart library (MPAndroidChart), which is not served here: ILineDataSet, under the
// name the app's build gave it (r3.e_2).
package r3;

/**
 * Declares none of the library's ILineDataSet methods.
 */
public interface e_2 extends b_2<app.chart.m_2> {
}
