// Stands for kotlin.collections.CollectionsKt (kotlin-stdlib), under its name in the build.
package l9;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    public static <T> T b0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> f0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> g0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
