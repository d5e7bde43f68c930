/*
 * A one-argument function whose apply may throw the checked UnsupportedEncodingException.
 */
package functional;

import java.io.UnsupportedEncodingException;

public interface ThrowingTransform<T, R> {
    R apply(T value) throws UnsupportedEncodingException;
}
