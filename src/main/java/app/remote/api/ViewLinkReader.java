package app.remote.api;

import java.util.Map;

import data.DataSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same lookup as ViewLinkExtractor; an absent "viewLink" key gives success carrying null.
 */
public final class ViewLinkReader extends Lambda implements Function1<Map<String, String>, DataSource<String>> {
    public static final ViewLinkReader INSTANCE = new ViewLinkReader();

    public ViewLinkReader() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final DataSource<String> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        return DataSource.success(map.get("viewLink"));
    }
}
