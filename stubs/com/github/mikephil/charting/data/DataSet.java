// Stand-in for the chart library (MPAndroidChart), which is not served here: DataSet, the entries of
// one set and their bounds. Fields and members the app's code reaches keep the names the app's build
// gave them (p, q, d, j, v0, w0, x0, u0 and the IDataSet members of r3.d_2, which its subclasses
// implement).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.utils.Utils;

import app.chart.m_2;

public abstract class DataSet<T extends m_2> {

    /** The entries, in the order given (the app gives them by rising x). */
    public final List<T> entries;

    /** Largest y value. */
    public float p = -Float.MAX_VALUE;

    /** Smallest y value. */
    public float q = Float.MAX_VALUE;

    public float xMax = -Float.MAX_VALUE;

    public float xMin = Float.MAX_VALUE;

    /** The y axis the set is drawn against. */
    public m3.j_2.a_2 d = m3.j_2.a_2.LEFT;

    /** Whether each entry's value is written beside it. */
    public boolean j = true;

    public boolean visible = true;

    /** Colours of the set; the first one draws lines and candles without a colour of their own. */
    public final List<Integer> colors = new ArrayList<>();

    /** Colours of the value texts. */
    public final List<Integer> valueColors = new ArrayList<>();

    public String label = "DataSet";

    /** Value text size in pixels. */
    public float valueTextSize = Utils.convertDpToPixel(9f);

    /** Formats the value texts; u3.f_2.g when null. */
    public o3.c valueFormatter;

    /** Whether taps and drags may pick the entries. */
    public boolean highlightEnabled = true;

    public boolean drawIcons = true;

    public final u3.c iconsOffset = new u3.c();

    @SuppressWarnings("unchecked")
    public DataSet(List<? extends T> entries) {
        this.entries = entries == null ? new ArrayList<>() : (List<T>) entries;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
        calcMinMax();
    }

    /** Recomputes the bounds from all entries. */
    public void calcMinMax() {
        // The bounds are reset even when there are no entries; the library returns early then and
        // keeps the old bounds.
        p = -Float.MAX_VALUE;
        q = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T e : entries) {
            v0(e);
        }
    }

    /** Widens the bounds with one entry. */
    public void v0(m_2 e) {
        w0(e);
        x0(e);
    }

    /** Widens the x bounds with one entry. */
    public void w0(m_2 e) {
        if (e.x < xMin) {
            xMin = e.x;
        }
        if (e.x > xMax) {
            xMax = e.x;
        }
    }

    /** Widens the y bounds with one entry. */
    public void x0(m_2 e) {
        float y = e.getValue();
        if (y < q) {
            q = y;
        }
        if (y > p) {
            p = y;
        }
    }

    public float i() {
        return p;
    }

    public float v() {
        return q;
    }

    public float a0() {
        return xMax;
    }

    public float g() {
        return xMin;
    }

    public m3.j_2.a_2 h0() {
        return d;
    }

    public int k0() {
        return entries.size();
    }

    public T G(int index) {
        // An index out of range gives null here; the library's getEntryForIndex reads the list
        // directly and throws.
        if (index < 0 || index >= entries.size()) {
            return null;
        }
        return entries.get(index);
    }

    /** The entry whose x is closest to the given x (the first one on a tie); null when empty. */
    public T o(float x, float y) {
        // Scans every entry here; the library binary-searches, relying on the entries being sorted
        // by x.
        T best = null;
        for (T e : entries) {
            if (best == null || Math.abs(e.x - x) < Math.abs(best.x - x)) {
                best = e;
            }
        }
        return best;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Makes the given colour the only colour of the set. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /** setColor, under the name the app's build gave it. */
    public void u0(int color) {
        setColor(color);
    }

    public void setDrawValues(boolean enabled) {
        j = enabled;
    }

    public int c() {
        return 3;
    }

    public float J() {
        return Float.NaN;
    }

    public float F() {
        return Float.NaN;
    }

    public boolean c0() {
        return highlightEnabled;
    }

    public int m0() {
        return colors.get(0);
    }

    public int K(int index) {
        return colors.get(index % colors.size());
    }

    public List<Integer> S() {
        return colors;
    }

    public int P(int index) {
        return valueColors.get(index % valueColors.size());
    }

    public String t() {
        return label;
    }

    public boolean o0() {
        return j;
    }

    public boolean q() {
        return drawIcons;
    }

    public u3.c l0() {
        return iconsOffset;
    }

    public float B() {
        return valueTextSize;
    }

    public boolean O() {
        return valueFormatter == null;
    }

    public o3.c C() {
        return valueFormatter == null ? u3.f_2.g : valueFormatter;
    }

    public void j0(o3.b_2 formatter) {
        if (formatter != null) {
            valueFormatter = formatter;
        }
    }
}
