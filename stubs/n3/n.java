// Stand-in for the chart library (MPAndroidChart), which is not served here: LineData, under the
// name the app's build gave it (n3.n).
package n3;

import com.github.mikephil.charting.data.LineData;

public class n extends LineData {

    public n() {
        super();
    }
}
