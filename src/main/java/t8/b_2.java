/*
 * Base for QueueDisposable types that carry AtomicInteger state; offer always throws
 * UnsupportedOperationException.
 */
package t8;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class b_2<T> extends AtomicInteger implements QueueDisposable<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
