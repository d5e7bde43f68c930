package app.remote.api;

import java.util.Map;

import data.DataSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the "viewLink" entry; a missing key still yields success, carrying null.
 */
public final class ViewLinkExtractor extends Lambda implements Function1<Map<String, String>, DataSource<String>> {
    public static final ViewLinkExtractor INSTANCE = new ViewLinkExtractor();

    public ViewLinkExtractor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final DataSource<String> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        return DataSource.success(map.get("viewLink"));
    }
}
