package t9;

/**
 * Three-argument function; the third argument is a Boolean flag.
 */
public interface q_2<P1, P2, P3, R> extends kotlin.Function<R> {
    Object i(Object p1, Object p2, Boolean p3);
}
