/*
 * A DataGroup declared without a type argument, adding no members.
 */
package app.chart;

public final class DataCollection extends DataGroup {
}
