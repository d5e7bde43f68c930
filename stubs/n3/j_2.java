// Stand-in for the chart library (MPAndroidChart), which is not served here:
// BarLineScatterCandleBubbleData (with ChartData), under the name the app's build gave it (n3.j_2):
// the data sets of a chart and their bounds, overall and per y axis. Members keep the build's names
// where the app's code uses them: i (the sets; the same list as dataSets), j() (recompute the
// bounds) and a(set) (add a set). The project's copy app.chart.DataGroup extends it.
package n3;

import java.util.ArrayList;
import java.util.Collections;

import app.chart.m_2;

public abstract class j_2<T extends r3.d_2<? extends m_2>> {

    public final ArrayList<T> dataSets;

    /** The data sets: the same list as dataSets. */
    public final ArrayList<T> i;

    public float yMax = -Float.MAX_VALUE;

    public float yMin = Float.MAX_VALUE;

    public float xMax = -Float.MAX_VALUE;

    public float xMin = Float.MAX_VALUE;

    public float leftYMax = -Float.MAX_VALUE;

    public float leftYMin = Float.MAX_VALUE;

    public float rightYMax = -Float.MAX_VALUE;

    public float rightYMin = Float.MAX_VALUE;

    public j_2() {
        dataSets = new ArrayList<>();
        i = dataSets;
    }

    @SafeVarargs
    public j_2(T... sets) {
        dataSets = new ArrayList<>();
        Collections.addAll(dataSets, sets);
        i = dataSets;
        calcMinMax();
    }

    /** Recomputes all bounds from the sets. */
    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        leftYMax = -Float.MAX_VALUE;
        leftYMin = Float.MAX_VALUE;
        rightYMax = -Float.MAX_VALUE;
        rightYMin = Float.MAX_VALUE;
        for (T set : dataSets) {
            calcMinMaxForSet(set);
        }
    }

    /** Widens the bounds with one set. */
    public void calcMinMaxForSet(T set) {
        if (set.k0() == 0) {
            return;
        }
        yMax = Math.max(yMax, set.i());
        yMin = Math.min(yMin, set.v());
        xMax = Math.max(xMax, set.a0());
        xMin = Math.min(xMin, set.g());
        if (set.h0() == m3.j_2.a_2.LEFT) {
            leftYMax = Math.max(leftYMax, set.i());
            leftYMin = Math.min(leftYMin, set.v());
        } else {
            rightYMax = Math.max(rightYMax, set.i());
            rightYMin = Math.min(rightYMin, set.v());
        }
    }

    /** Recomputes the bounds after the sets or their entries changed. */
    public void j() {
        calcMinMax();
    }

    /** Adds a data set and widens the bounds with it. */
    public void addDataSet(T set) {
        // ChartData.addDataSet returns quietly on a null set; this stub has no such check, so a
        // null set fails in calcMinMaxForSet.
        calcMinMaxForSet(set);
        dataSets.add(set);
    }

    public void a(T set) {
        addDataSet(set);
    }

    /** Smallest y value of the sets on an axis; of the other axis's sets when it has none. */
    public float getYMin(m3.j_2.a_2 axis) {
        float own = axis == m3.j_2.a_2.LEFT ? leftYMin : rightYMin;
        float other = axis == m3.j_2.a_2.LEFT ? rightYMin : leftYMin;
        return own == Float.MAX_VALUE ? other : own;
    }

    /** Largest y value of the sets on an axis; of the other axis's sets when it has none. */
    public float getYMax(m3.j_2.a_2 axis) {
        float own = axis == m3.j_2.a_2.LEFT ? leftYMax : rightYMax;
        float other = axis == m3.j_2.a_2.LEFT ? rightYMax : leftYMax;
        return own == -Float.MAX_VALUE ? other : own;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The set at the index, or null. */
    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    /** Number of entries in all sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.k0();
        }
        return count;
    }

    /** The entry a highlight picked: the one nearest its x in its set; null without that set. */
    public m_2 getEntryForHighlight(p3.d_2 highlight) {
        T set = getDataSetByIndex(highlight.f);
        return set == null ? null : set.o(highlight.a, highlight.b);
    }
}
