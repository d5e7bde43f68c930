/*
 * Turns the "url" entry of a response map into a BillPageRequest and emits it as a single-item
 * Observable, so a chain can go straight from the response to a page request.
 */
package app.remote.api;

import java.util.Map;

import app.collections.BillPageRequest;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlPageCreator extends Lambda<Observable<BillPageRequest>> implements Function1<Map<String, String>, Observable<BillPageRequest>> {
    public UrlPageCreator(int i) {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<BillPageRequest> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        String url = map.get("url");
        // Kotlin's checkNotNull throws when "url" is missing, so such a map fails here instead of
        // producing a request without a URL.
        Intrinsics.checkNotNull(url);
        return Observable.just(new BillPageRequest(url));
    }
}
