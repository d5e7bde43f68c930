/*
 * Holds the shared display settings of a chart data set as public fields and exposes them through
 * the r3.d_2 getters, which return the fields directly. Color lookups wrap around the color lists
 * by index. The value formatter falls back to a shared default until one is supplied. ChartData
 * reads h0 to decide which axis extremes a set feeds.
 */
package app.chart;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.chart.m_2;

public abstract class  BaseDataSet<T extends m_2> implements r3.d_2<T> {

    public ArrayList<Integer> colors = null;
    public ArrayList<Integer> valueColors = null;

    public String label = "DataSet";

    // 此 DataSet 依赖于哪个 YAxis
    public m3.j_2.a_2 axisDependency = m3.j_2.a_2.LEFT;

    // 是否应绘制此 DataSet 的值
    public boolean drawValues = true;

    public int formSize = 3;

    // 应绘制此 DataSet 的“表单”线条宽度
    public float formLineWidth = Float.NaN;

    // 此 DataSet 的“表单”大小
    public float formSize2 = Float.NaN;

    public boolean highlightEnabled = true;

    public transient o3.c valueFormatter;

    public boolean drawIcons = true;

    // 偏移量以绘制此 DataSet 的 Icons
    public u3.c iconOffset = new u3.c();

    public float textSize = 17f;

    public boolean visible = true;


    /**构造函数
     *创建一个没有 DataSet 标签的新数据集。*/
    public BaseDataSet() {

        // Each list starts with one color, so the modulo lookups in K and P and the first-element
        // read in m0 have an entry to return; the label then becomes empty instead of the field
        // default.
        this.colors = new ArrayList<Integer>();
        this.valueColors = new ArrayList<Integer>();

        // default color
        colors.add(Color.rgb(140, 234, 255));
        this.valueColors.add(Color.BLACK);

        this.label = "";
    }


    @Override
    public final void M() {
    }


    @Override
    public final void n() {
    }


    /**
     * 清空颜色列表并设置为给定的单一颜色
     */
    public final void setColor(int color) {
        // Recreates the list if it was nulled, then leaves exactly one color, so K returns that
        // color for every index.
        if (colors == null)
            colors = new ArrayList<Integer>();

        colors.clear();
        colors.add(color);
    }

    @Override
    public final m3.j_2.a_2 h0() {
        return axisDependency;
    }

    @Override
    public final int c() {
        return formSize;
    }


    @Override
    public final float J() {
        // float.NaN - 默认
        return formLineWidth;
    }


    @Override
    public final float F() {
        // float.NaN - 默认
        return formSize2;
    }


    @Override
    public final boolean c0() {
        return highlightEnabled;
    }

    @Override
    public final int m0() {
        return colors.get(0);
    }

    /**
     * 根据提供的 index 返回 DataSet 的特定颜色。
     */
    @Override
    public final int K(int index) {
        // Cycles through the list: with two colors, index 5 gives 5 % 2 = 1, the second color.
        return colors.get(index % colors.size());
    }


    @Override
    public final List<Integer> S()
    {
        return colors;
    }


    @Override
    public final int P(int index) {
        return valueColors.get(index % valueColors.size());
    }

    @Override
    public final String t() {
        return label;
    }

    @Override
    public final boolean o0() {
        return drawValues;
    }

    @Override
    public final boolean q() {
        return drawIcons;
    }

    @Override
    public final u3.c l0() {
        return iconOffset;
    }


    @Override
    public final float B() {
        return textSize;
    }

    @Override
    public final boolean isVisible() {
        return visible;
    }

    @Override
    public final boolean O() {
        return valueFormatter == null;
    }


    @Override
    public final o3.c C() {
        // Without a custom formatter, u3.f_2.g is returned, so callers never receive null here.
        if (O())
            return u3.f_2.g;
        else
            return valueFormatter;
    }

    @Override
    public final void j0(o3.b_2 f) {
        // A null argument is ignored, so a formatter once set cannot be cleared through this
        // method.
        if (f == null)
            return;
        else
            valueFormatter = f;
    }


}
