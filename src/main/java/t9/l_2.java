package t9;

/**
 * Function type taking one argument and returning R.
 */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p1);

    /** The same call under the name Kotlin's function type gives it. */
    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
