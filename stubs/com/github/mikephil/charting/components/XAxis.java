// Stand-in for the chart library (MPAndroidChart), which is not served here: XAxis. Fields the app's
// code writes keep the names the app's build gave them (D, E).
package com.github.mikephil.charting.components;

public class XAxis extends m3.a_2 {

    /** Angle of the labels, in degrees. */
    public float D;

    /** Where the labels sit: 1 top, 2 bottom, 3 both, 4 top inside, 5 bottom inside. */
    public int E = 1;
}
