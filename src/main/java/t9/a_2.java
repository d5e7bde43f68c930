/*
 * Kotlin function type with no arguments, invoked through k.
 */
package t9;

public interface a_2<R> extends kotlin.Function<R> {
    R k();
}
