/*
 * A q_2 data set that also implements r3.c and holds its settings in public fields, which the
 * getters return unchanged. Both v0 and x0 take the entry as a CandleEntry and widen the p and q
 * fields from its high and low.
 */
package n3;

import android.graphics.Paint;

import java.util.ArrayList;

import com.github.mikephil.charting.data.CandleEntry;
// m_2 below is the chart library's Entry, which app.chart.m_2 is (this import takes it before n3.m_2).
import app.chart.m_2;

public final class h_2 extends q_2 implements r3.c {
    public float x = 3.0F;
    public boolean y = true;
    public float z = 0.1F;
    public boolean A = false;
    public Paint.Style B = Paint.Style.STROKE;
    public Paint.Style C = Paint.Style.FILL;
    public int D = 1122868;
    public int E = 1122868;
    public int F = 1122868;
    public int G = 1122868;

    public h_2(ArrayList list) {
        super(list);
    }

    @Override
    public final void v0(m_2 entry) {
        // The cast throws ClassCastException for any other entry type.
        CandleEntry candle = (CandleEntry) entry;
        float low = candle.low;
        // v0 lowers q only by low and raises p only by high, then hands the entry to w0.
        if (low < q) {
            q = low;
        }
        float high = candle.high;
        if (high > p) {
            p = high;
        }
        w0(candle);
    }

    @Override
    public final void x0(m_2 entry) {
        CandleEntry candle = (CandleEntry) entry;
        float high = candle.high;
        // x0 tests both high and low against both bounds: with p = 5 and q = 3, a candle with high
        // 8 and low 1 leaves p = 8 and q = 1.
        if (high < q) {
            q = high;
        }
        if (high > p) {
            p = high;
        }
        float low = candle.low;
        if (low < q) {
            q = low;
        }
        if (low > p) {
            p = low;
        }
    }

    @Override
    public final Paint.Style A() {
        return C;
    }

    @Override
    public final float E() {
        return z;
    }

    @Override
    public final Paint.Style L() {
        return B;
    }

    @Override
    public final boolean R() {
        return A;
    }

    @Override
    public final int Z() {
        return G;
    }

    @Override
    public final int a() {
        return D;
    }

    @Override
    public final int e0() {
        return E;
    }

    @Override
    public final boolean i0() {
        return y;
    }

    @Override
    public final float j() {
        return x;
    }

    @Override
    public final int s0() {
        return F;
    }
}
