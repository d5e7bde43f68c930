/*
 * A DataGroup typed to r3.a_2 sets that adds no behaviour of its own.
 */
package app.chart;

public final class BarData extends DataGroup<r3.a_2> {

}
