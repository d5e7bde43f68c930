// Stand-in for the chart library (MPAndroidChart), which is not served here: ICandleDataSet, under
// the name the app's build gave it (r3.c), with the build's member names. The project's copy
// n3.h_2 (CandleDataSet) implements it.
package r3;

import android.graphics.Paint;

public interface c extends b_2<app.chart.m_2> {
    /** Paint style of falling candles. */
    Paint.Style A();

    /** Space left free on each side of a candle body, as a share of one x step. */
    float E();

    /** Paint style of rising candles. */
    Paint.Style L();

    /** Whether the wick takes the colour of its candle. */
    boolean R();

    /** Colour of the wicks. */
    int Z();

    /** Colour of candles whose close equals their open. */
    int a();

    /** Colour of rising candles. */
    int e0();

    /** Whether bodies are drawn (otherwise open and close ticks). */
    boolean i0();

    /** Width of the wick in pixels. */
    float j();

    /** Colour of falling candles. */
    int s0();
}
