// Stand-in for the chart library (MPAndroidChart), which is not served here: Highlight, under the
// name the app's build gave it (p3.d_2), with the build's field names: the entry a tap or drag picked.
package p3;

public class d_2 {

    /** x value of the picked entry. */
    public float a;

    /** y value of the picked entry. */
    public float b;

    /** Index of the entry's data set in the chart's data. */
    public int f;

    public d_2(float x, float y, int dataSetIndex) {
        this.a = x;
        this.b = y;
        this.f = dataSetIndex;
    }
}
