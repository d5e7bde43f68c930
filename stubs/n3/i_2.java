// Stand-in for the chart library (MPAndroidChart), which is not served here: CandleEntry, under the
// name the app's build gave it (n3.i_2), with the build's names for its data (b), x (c) and high (d).
package n3;

import com.github.mikephil.charting.data.CandleEntry;

public class i_2 extends CandleEntry {

    public i_2(float x, float high, float low, float open, float close, Object data) {
        super(x, high, low, open, close, data);
    }

    public Object getB() {
        return data;
    }

    public float getC() {
        return x;
    }

    public float getD() {
        return high;
    }
}
