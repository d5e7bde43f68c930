// Stand-in for the chart library (MPAndroidChart), which is not served here: Entry, under the name
// the app's build gave it (n3.m_2).
package n3;

import com.github.mikephil.charting.data.Entry;

public class m_2 extends Entry {

    public m_2(float x, float y) {
        super(x, y);
    }

    public m_2(float x, float y, Object data) {
        super(x, y, data);
    }
}
