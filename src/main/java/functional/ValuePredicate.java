/*
 * A one-argument test that answers true or false for a value.
 */
package functional;

public interface ValuePredicate<T> {
    boolean test(T value);
}
