// Stands for the build's merged static helpers: l is kotlin.collections.MapsKt.mapOf(pair) (kotlin-stdlib).
package androidx.fragment.app;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class d1_2 {
    public static <K, V> Map<K, V> l(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }
}
