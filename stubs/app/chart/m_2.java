// Stand-in for the chart library (MPAndroidChart), which is not served here: its Entry, under the
// name the app's build gave it (app.chart.m_2): one point of a data set, with its x position, its y
// value and the data the app attaches to it. (The project's copies CandleEntry and BarEntry in this
// package extend it.)
package app.chart;

public class m_2 {

    /** Position on the x axis; the app uses list indexes. */
    public float x = 0f;

    /** The y value. */
    public float value = 0f;

    /** What the app attached to the point, or null. */
    public Object data = null;

    public m_2() {
    }

    public m_2(float x, float y, Object data) {
        this.x = x;
        this.value = y;
        this.data = data;
    }

    public float getValue() {
        return value;
    }
}
