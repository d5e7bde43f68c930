package t8;

/**
 * Queue-style base that rejects direct offers; values enter only through the upstream.
 */
public abstract class c<T> implements s8.b_2<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
