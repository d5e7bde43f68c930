package t9;

/**
 * Function type taking two arguments and returning R.
 */
public interface p_2<P1, P2, R> extends k9.a_2<R> {
    R j(P1 p1, P2 p2);
}
