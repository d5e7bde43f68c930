/*
 * A DataGroup of r3.c sets whose constructors only forward to it.
 */
package n3;

import app.chart.DataGroup;

public final class g_2 extends DataGroup<r3.c> {
    public g_2() {
    }

    public g_2(r3.c... sets) {
        super(sets);
    }
}
