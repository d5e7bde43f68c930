/*
 * Marker for a four-argument Kotlin function type, with no call method.
 */
package t9;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.Function<R> {

}
