package t9;

/**
 * Function type taking one argument and returning R.
 */
public interface l_2<P1, R> extends kotlin.Function<R> {
    R b(P1 p1);
}
