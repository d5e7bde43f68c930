/*
 * Marker for a seven-argument Kotlin function type, with no call method.
 */
package t9;

public interface u_2<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.Function<R> {

}
