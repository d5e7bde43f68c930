// Stand-in for the chart library (MPAndroidChart), which is not served here: CandleEntry, one candle:
// high, low, open and close at one x. Its y value is the middle of high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends n3.m_2 {

    public float high;

    public float low;

    public float open;

    public float close;

    public CandleEntry(float x, float high, float low, float open, float close, Object data) {
        super(x, (high + low) / 2f, data);
        this.high = high;
        this.low = low;
        this.open = open;
        this.close = close;
    }
}
