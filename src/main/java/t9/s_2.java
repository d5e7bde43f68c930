/*
 * Marker for a five-argument Kotlin function type, with no call method.
 */
package t9;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {

}
