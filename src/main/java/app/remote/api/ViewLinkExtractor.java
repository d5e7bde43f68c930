/*
 * Pulls the "viewLink" entry out of a response map and emits it as a single-item Observable,
 * letting a reactive chain move from the raw map to the link string through the shared INSTANCE.
 */
package app.remote.api;

import java.util.Map;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewLinkExtractor extends Lambda<Observable<String>> implements Function1<Map<String, String>, Observable<String>> {
    public static final ViewLinkExtractor INSTANCE = new ViewLinkExtractor();

    public ViewLinkExtractor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<String> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        return Observable.just(map.get("viewLink"));
    }
}
