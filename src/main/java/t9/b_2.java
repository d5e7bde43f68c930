/*
 * Marker for a ten-argument Kotlin function type, with no call method.
 */
package t9;

public interface b_2<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends kotlin.Function<R> {

}
