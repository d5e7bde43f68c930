// Stand-in for the chart library (MPAndroidChart), which is not served here: LimitLine, under the
// name the app's build gave it (m3.g_2), with the build's member names: a line across the chart at
// one value of a y axis, with a label.
package m3;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.utils.Utils;

public class g_2 extends ComponentBase {

    /** The value the line is drawn at. */
    public final float limit;

    public final String label;

    /** Line colour. */
    public int h = Color.RED;

    /** Where the label sits: 1 left above, 2 left below, 3 right above, 4 right below the line. */
    public int l = 3;

    /** Line width in pixels. */
    public float lineWidth = Utils.convertDpToPixel(2f);

    /** Dashes of the line; solid when null. */
    public DashPathEffect dash;

    public g_2(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /** Makes the line a thin one (0.5 dp). */
    public void d() {
        lineWidth = Utils.convertDpToPixel(0.5f);
    }

    /** Makes the line dashed. */
    public void c() {
        float dashLength = Utils.convertDpToPixel(4f);
        dash = new DashPathEffect(new float[]{dashLength, dashLength}, 0f);
    }

    /** Makes the label small (9 dp). */
    public void b() {
        textSize = Utils.convertDpToPixel(9f);
    }
}
