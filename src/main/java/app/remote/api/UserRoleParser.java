/*
 * Builds a map of user roles from a JSON permissions payload. It walks every app in "applist",
 * every member of that app and every entry in the member's "list", making a UserRole from each
 * entry's name, value and checked fields, keyed by value. The finished map is emitted as one
 * Observable item through the stateless shared INSTANCE.
 */
package app.remote.api;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.UserRole;

public final class UserRoleParser extends Lambda<Observable<Map<String, UserRole>>> implements Function1<JsonObject, Observable<Map<String, UserRole>>> {
    public static final UserRoleParser INSTANCE = new UserRoleParser();

    public UserRoleParser() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<Map<String, UserRole>> invoke(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "it");
        // LinkedHashMap keeps keys in the order they are first inserted, so roles come out in
        // payload order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonArray applist = jsonObject.getAsJsonArray("applist");
        Intrinsics.checkNotNullExpressionValue(applist, "applist");
        // Flattens applist -> member -> list entries into roles keyed by their value
        Iterator<JsonElement> it = applist.iterator();
        while (it.hasNext()) {
            // Each app must be an object holding a "member" array; Gson's get returns null for an
            // absent field, and the chained call then throws.
            Iterator<JsonElement> it2 = it.next().getAsJsonObject().get("member").getAsJsonArray().iterator();
            while (it2.hasNext()) {
                JsonArray list = it2.next().getAsJsonObject().getAsJsonArray("list");
                Intrinsics.checkNotNullExpressionValue(list, "list");
                for (JsonElement element : list) {
                    String name = element.getAsJsonObject().get("name").getAsString();
                    String value = element.getAsJsonObject().get("value").getAsString();
                    // The name, value and checked fields are all read with getAs conversions, so
                    // every list entry must carry all three.
                    boolean checked = element.getAsJsonObject().get("checked").getAsBoolean();
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    // A value seen twice replaces the earlier UserRole but keeps its first
                    // position; for example, two entries with value "a" leave one role holding the
                    // second entry's name and checked flag.
                    linkedHashMap.put(value, new UserRole(name, value, checked));
                }
            }
        }
        return Observable.just(linkedHashMap);
    }
}
