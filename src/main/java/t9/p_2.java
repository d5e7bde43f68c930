/*
 * Kotlin function type with two arguments, invoked through j.
 */
package t9;

public interface p_2<P1, P2, R> extends kotlin.Function<R> {
    R j(P1 p1, P2 p2);
}
