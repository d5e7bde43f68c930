// Stand-in for the chart library (MPAndroidChart), which is not served here: AxisBase, under the
// name the app's build gave it (m3.a_2), with the build's field names. It works out the axis range
// from the data (unless the app set it) and the values that get labels and grid lines.
package m3;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.utils.Utils;

public abstract class a_2 extends ComponentBase {

    /** Plain number labels, with as many decimals as the label step needs. */
    private static final o3.c PLAIN = new o3.c() {
    };

    /** Turns label values into text; plain numbers when null. */
    public o3.c f;

    /** Grid line colour. */
    public int g = Color.GRAY;

    /** Grid line width in pixels. */
    public float h = Utils.convertDpToPixel(1f);

    /** Axis line colour. */
    public int i = Color.GRAY;

    /** How many labels to aim for. */
    public int n = 6;

    /** Whether exactly n labels are drawn, evenly from the minimum to the maximum. */
    public boolean o;

    /** Whether grid lines are drawn. */
    public boolean p = true;

    /** Whether the axis line is drawn. */
    public boolean q = true;

    /** Whether labels are drawn. */
    public boolean r = true;

    /** Dashes of the grid lines; solid when null. */
    public DashPathEffect s;

    /** Limit lines. */
    public List<g_2> t = new ArrayList<>();

    /** Whether the app set the minimum (A). */
    public boolean x;

    /** Whether the app set the maximum (z). */
    public boolean y;

    /** Maximum. */
    public float z;

    /** Minimum. */
    public float A;

    /** Range, z less A. */
    public float B;

    /** Share of the data range added above and below the data when the app set no bounds. */
    protected float spaceTop;

    protected float spaceBottom;

    /** Whether label steps are whole numbers at least (set by a()). */
    protected boolean wholeSteps;

    /** The values that get a label and a grid line, after calculate. */
    public float[] labels = new float[0];

    /** Decimals the label step needs. */
    public int decimals;

    /** Keeps label steps at whole numbers or more (labels then fall on whole values only). */
    public void a() {
        wholeSteps = true;
    }

    /** Adds a limit line. */
    public void c(g_2 line) {
        t.add(line);
    }

    public void setDrawLabels(boolean enabled) {
        r = enabled;
    }

    /** Sets the range from the data's bounds, keeping the bounds the app set, then the labels. */
    public void calculate(float dataMin, float dataMax) {
        float min = x ? A : dataMin;
        float max = y ? z : dataMax;
        if (max == min) {
            if (!y) {
                max += 1f;
            }
            if (!x) {
                min -= 1f;
            }
        }
        float range = Math.abs(max - min);
        if (!x) {
            min -= range * spaceBottom;
        }
        if (!y) {
            max += range * spaceTop;
        }
        A = min;
        z = max;
        B = Math.abs(max - min);
        computeLabels();
    }

    private void computeLabels() {
        if (!(B > 0f) || n <= 0 || Float.isInfinite(B)) {
            labels = new float[0];
            decimals = 0;
            return;
        }
        float step;
        if (o) {
            int count = Math.max(n, 1);
            step = count > 1 ? B / (count - 1) : B;
            labels = new float[count];
            for (int k = 0; k < count; k++) {
                labels[k] = A + k * step;
            }
        } else {
            // The library rounds the raw step to one significant digit and only moves a digit
            // above 5 up to the next power of ten, so it may step by 3 or 4 where this stub picks
            // 5. For example, aiming at 6 labels over a range of 18 gives a raw step of 3, which
            // the library keeps but niceStep turns into 5.
            step = niceStep(B / n);
            if (wholeSteps && step < 1f) {
                step = 1f;
            }
            double first = Math.ceil(A / step) * step;
            int count = (int) Math.floor((z - first) / step + 1e-4) + 1;
            labels = new float[Math.max(count, 0)];
            for (int k = 0; k < labels.length; k++) {
                labels[k] = (float) (first + k * step);
            }
        }
        decimals = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
    }

    /** The first of 1, 2 or 5 times a power of ten that is not below the raw step. */
    private static float niceStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double share = raw / magnitude;
        double nice = share <= 1 ? 1 : share <= 2 ? 2 : share <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    /** The text of the label for a value. */
    public String label(float value) {
        return (f != null ? f : PLAIN).a(value, this);
    }
}
