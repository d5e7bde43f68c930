/*
 * Bar chart entry whose getValue returns the stored value unchanged, with no extra fields.
 */
package app.chart;

import android.annotation.SuppressLint;

import app.chart.m_2;

/**
 * 柱形 图表 条目
 * */
@SuppressLint("ParcelCreator")
public final class BarEntry extends m_2 {

    @Override
    public final float getValue() {
        return value;
    }
}
