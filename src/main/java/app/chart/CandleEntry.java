/*
 * Candlestick entry storing high, low, open and close, with its base value set to the midpoint of
 * high and low.
 */
package app.chart;

import android.annotation.SuppressLint;

import app.chart.m_2;

/**
 * K 线 图表 条目
 * */
@SuppressLint("ParcelCreator")
public final class CandleEntry extends m_2 {

    public float high = 0f;

    public float low = 0f;

    public float open = 0f;

    public float close = 0f;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        // For example, high 10 and low 4 give a value of 7.
        super(x, (shadowH + shadowL) / 2f, data);

        this.high = shadowH;
        this.low = shadowL;
        this.open = open;
        this.close = close;
    }

    @Override
    public final float getValue() {
        return value;
    }
}
