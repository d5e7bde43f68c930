/*
 * A one-argument Kotlin function: it casts its argument to LastTrend, checks it is not null, and
 * returns whatever the fragment's loadTrendLine gives for it.
 */
package app.garrerio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zalbetor.apk.model.LastTrend;

/**
 * For the hour range without a cached last trend: once the last trend arrives, the trend line is
 * loaded for it.
 */
public final class LastTrendLoader extends Lambda implements Function1 {
    public final HomeTopFragment fragment;

    public LastTrendLoader(HomeTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LastTrend trend = (LastTrend) obj;
        // A null trend fails here, before loadTrendLine runs.
        Intrinsics.checkNotNullParameter(trend, "it");
        return fragment.loadTrendLine(trend);
    }
}
