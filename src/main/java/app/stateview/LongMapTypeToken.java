package app.stateview;

import java.util.Map;

/**
 * Carries the generic type Map<String, Long> so it can be read at runtime.
 */
public final class LongMapTypeToken extends w6.a_2<Map<String, Long>> {
}
