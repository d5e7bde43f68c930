// Stand-in for the chart library (MPAndroidChart), which is not served here: Utils, under the name
// the app's build gave it (u3.f_2); c is convertDpToPixel, g the default value formatter.
package u3;

import com.github.mikephil.charting.utils.Utils;

public final class f_2 {

    public static final o3.b_2 g = new o3.b_2();

    private f_2() {
    }

    public static float c(float dp) {
        return Utils.convertDpToPixel(dp);
    }
}
