/*
 * Captures the generic type Map<String, Long> at runtime so Gson can deserialize into it.
 */
package app.stateview;

import java.util.Map;

public final class LongMapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, Long>> {
}
