/*
 * Base for QueueDisposable types with no extra state; offer always throws
 * UnsupportedOperationException.
 */
package t8;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class c<T> implements QueueDisposable<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
