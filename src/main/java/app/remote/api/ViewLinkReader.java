/*
 * Reads the "viewLink" value from a response map and wraps it in a one-item Observable, so a chain
 * goes from the raw map to the link string; the shared INSTANCE holds no state between calls.
 */
package app.remote.api;

import java.util.Map;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewLinkReader extends Lambda<Observable<String>> implements Function1<Map<String, String>, Observable<String>> {
    public static final ViewLinkReader INSTANCE = new ViewLinkReader();

    public ViewLinkReader() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<String> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        return Observable.just(map.get("viewLink"));
    }
}
