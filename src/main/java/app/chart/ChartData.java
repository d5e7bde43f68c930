/*
 * Collects a list of data sets and tracks the extremes of the values they report, both overall and
 * split by the axis each set depends on. Extremes start at opposite Float.MAX_VALUE sentinels, so
 * the first comparison replaces them. calcMinMax rebuilds everything from the list, while
 * addDataSet only widens the current values. The getters map a highlight or an index to a set or
 * entry, and fall back to the other axis when one axis has no sets.
 */
package app.chart;

import java.util.ArrayList;

import app.chart.m_2;
import app.chart.q_2;

public abstract class ChartData<T extends r3.d_2<? extends m_2>> {

    /**
     * Maximums start at -Float.MAX_VALUE and minimums at Float.MAX_VALUE; getYMin and getYMax test
     * for these exact sentinels to detect an axis with no sets.
     */
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;
    public float leftYMax = -Float.MAX_VALUE;
    public float leftYMin = Float.MAX_VALUE;
    public float rightYMax = -Float.MAX_VALUE;
    public float rightYMin = Float.MAX_VALUE;
    public ArrayList<T> dataSets;


    public ChartData() {
        dataSets = new ArrayList<T>();
    }

    public ChartData(T... dataSets)    {
        // The varargs are copied into a new list and init then computes the extremes, so the
        // values are valid right after construction.
        this.dataSets = transformData(dataSets);
        init();
    }
    private ArrayList<T> transformData(T[] dataSets) {
        ArrayList<T> dataGroup = new ArrayList<T>();
        for (T set : dataSets) {
            dataGroup.add(set);
        }

         return dataGroup;
    }
    public void init() {
        calcMinMax();
    }

    public final void addDataSet(q_2 dataSet) {
        // Extremes are widened from the new set alone, without rescanning earlier sets; the cast
        // to T is unchecked.
        calcMinMaxForSet((T) dataSet);

        dataSets.add((T) dataSet);
    }


    public final void calcMinMaxForSet(T set) {
        if (yMax < set.i())
            yMax = set.i();

        if (yMin > set.v())
            yMin = set.v();

        if (xMax < set.a0())
            xMax = set.a0();

        if (xMin > set.g())
            xMin = set.g();

        // Any axis other than LEFT feeds the right-axis values.
        if (set.h0() == m3.j_2.a_2.LEFT) {
            if (leftYMax < set.i())
                leftYMax = set.i();

            if (leftYMin > set.v())
                leftYMin = set.v();
        }else {
            if (rightYMax < set.i())
                rightYMax = set.i();

            if (rightYMin > set.v())
                rightYMin = set.v();
        }
    }


    public void calcMinMax() {
        if (dataSets == null)
            return;

        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;

        for (T set : dataSets) {
            calcMinMaxForSet(set);
        }

        // The axis extremes that calcMinMaxForSet set in the loop above are discarded here and
        // recomputed per axis, seeded from the first set on that axis.
        leftYMax = -Float.MAX_VALUE;
        leftYMin = Float.MAX_VALUE;
        rightYMax = -Float.MAX_VALUE;
        rightYMin = Float.MAX_VALUE;

        // 寻找左轴向最值
        T firstLeft = null;
        for (T dataSet : dataSets) {
            if (dataSet.h0() == m3.j_2.a_2.LEFT) {
                firstLeft = dataSet;
                break;
            }
        }
        if (firstLeft != null) {
            leftYMax = firstLeft.i();
            leftYMin = firstLeft.v();
            for (T dataSet : dataSets) {
                if (dataSet.h0() == m3.j_2.a_2.LEFT) {
                    if (dataSet.v() < leftYMin)
                        leftYMin = dataSet.v();
                    if (dataSet.i() > leftYMax)
                        leftYMax = dataSet.i();
                }
            }
        }

        // 寻找右轴向最值
        T firstRight = null;
        for (T dataSet : dataSets) {
            if (dataSet.h0() == m3.j_2.a_2.RIGHT) {
                firstRight = dataSet;
                break;
            }
        }
        if (firstRight != null) {
            rightYMax = firstRight.i();
            rightYMin = firstRight.v();
            for (T dataSet : dataSets) {
                if (dataSet.h0() == m3.j_2.a_2.RIGHT) {
                    if (dataSet.v() < rightYMin)
                        rightYMin = dataSet.v();
                    if (dataSet.i() > rightYMax)
                        rightYMax = dataSet.i();
                }
            }
        }
    }


    public m_2 getEntryForHighlight(p3.d_2 highlight) {
        // highlight.f selects the data set, and an index past the end gives null; highlight.a and
        // highlight.b are passed on to that set's o.
        if (highlight.f >= dataSets.size())
            return null;
        else {
            return dataSets.get(highlight.f).o(highlight.a, highlight.b);
        }
    }

    /**
     * 根据提供的索引从数据集列表中检索相应的 IDataSet。
     *如果没有位于 index 的数据集，则返回 null。
     */
    public final T getDataSetByIndex(int index) {
        if (dataSets == null || index < 0 || index >= dataSets.size())
            return null;
        else
            return dataSets.get(index);
    }


    public final int getDataSetCount() {
        if (dataSets == null)
            return 0;
        else
            return dataSets.size();
    }


    /**
     * 获取轴向最小值
     */
    public final float getYMin(m3.j_2.a_2 axis) {
        if (axis == m3.j_2.a_2.LEFT) {
            // An axis with no sets still holds its sentinel, so the other axis's value is used:
            // with only right-axis sets whose minimum is 2, getYMin(LEFT) returns 2.
            if (leftYMin == Float.MAX_VALUE) {
                return rightYMin;
            } else {
                return leftYMin;
            }
        } else {
            if (rightYMin == Float.MAX_VALUE) {
                return leftYMin;
            } else {
                return rightYMin;
            }
        }
    }

    /**
     * 获取轴向最大值
     */
    public final float getYMax(m3.j_2.a_2 axis) {
        if (axis == m3.j_2.a_2.LEFT) {
            // Same fallback for maximums, keyed on the -Float.MAX_VALUE sentinel.
            if (leftYMax == -Float.MAX_VALUE) {
                return rightYMax;
            } else {
                return leftYMax;
            }
        } else {
            if (rightYMax == -Float.MAX_VALUE) {
                return leftYMax;
            } else {
                return rightYMax;
            }
        }
    }

    /**
     * 返回此 ChartData 对象中的 对象总数（y 值的数量）。
     * 例如，如果此对象包含 3 个DataSet，每个 DataSet 包含 5 个 Entry，则返回 15。
     */
    public final int getEntryCount() {
        int count = 0;
        // Adds up the k0 result of each set.
        for (T set : dataSets)
            count += set.k0();

        return count;
    }

}
