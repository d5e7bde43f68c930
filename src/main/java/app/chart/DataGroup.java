/*
 * Abstract chart data base over r3.b_2 sets whose constructors only forward to n3.j_2.
 */
package app.chart;

import app.chart.m_2;

public abstract class DataGroup<T extends r3.b_2<? extends m_2>> extends n3.j_2<T> {

    public DataGroup() {
        super();
    }


    public DataGroup(T... sets) {
        super(sets);
    }
}
