// Stands for kotlin.ResultKt, kotlin.comparisons.ComparisonsKt, kotlin.collections.CollectionsKt and kotlin.io.CloseableKt (kotlin-stdlib), merged under this name in the build.
package androidx.activity;

import kotlin.ResultKt;

public final class l_2 {
    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void o(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends Comparable<?>> int p(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> D(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static void S() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> d(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
