package t8;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Extends AtomicInteger so subclasses can keep their state counter in this same object.
 */
public abstract class b_2<T> extends AtomicInteger implements s8.b_2<T> {

    /**
     * Values enter only through the upstream, so direct offers are rejected.
     */
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
