package app.collections;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Carries the generic type of update_logs.json, a map from version name to its lines, so it can be
 * read at runtime; a LinkedHashMap keeps the file's order.
 */
public final class UpdateLogTypeToken extends com.google.gson.reflect.TypeToken<LinkedHashMap<String, List<String>>> {
}
