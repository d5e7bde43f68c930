// Stand-in for the chart library (MPAndroidChart), which is not served here: YAxis, under the name
// the app's build gave it (m3.j_2), with the build's member names.
package m3;

public class j_2 extends m3.a_2 {

    /** AxisDependency: the side of the chart an axis, and the data sets drawn against it, sit on. */
    public enum a_2 {
        LEFT, RIGHT
    }

    /** Where the labels sit: 1 outside the content area, 2 inside it. */
    public int G = 1;

    /** The side this axis is on. */
    public final a_2 side;

    public j_2(a_2 side) {
        this.side = side;
        spaceTop = 0.1f;
        spaceBottom = 0.1f;
    }
}
