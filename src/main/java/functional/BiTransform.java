/*
 * A two-argument function from T1 and T2 to a result of type R.
 */
package functional;

public interface BiTransform<T1, T2, R> {
    R apply(T1 first, T2 second);
}
