package t9;

/**
 * Three-argument function; the third argument is a Boolean flag.
 */
public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    Object i(Object p1, Object p2, Boolean p3);

    /** The same call under the name Kotlin's function type gives it. */
    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) i(p1, p2, (Boolean) p3);
    }
}
