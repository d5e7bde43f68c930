/*
 * Marker for a six-argument Kotlin function type, with no call method.
 */
package t9;

public interface t_2<P1, P2, P3, P4, P5, P6, R> extends kotlin.Function<R> {

}
