// Stand-in for the chart library (MPAndroidChart), which is not served here: MPPointF, under the name
// the app's build gave it (u3.c).
package u3;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * Only the no-argument constructor exists, unlike MPPointF's (x, y) one.
 */
public class c extends MPPointF {
}
