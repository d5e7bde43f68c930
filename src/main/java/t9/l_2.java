package t9;

/**
 * Function type taking one argument and returning R.
 */
public interface l_2<P1, R> extends k9.a_2<R> {
    R b(P1 p1);
}
