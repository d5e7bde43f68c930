// Stands for kotlin.collections.MapsKt (kotlin-stdlib), under its name in the build.
package l9;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class n {
    @SafeVarargs
    public static <K, V> Map<K, V> Z(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
