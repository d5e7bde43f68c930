/*
 * Orders Futures objects by the getPriceOffset value of their latest price. Through Kotlin's
 * compareValues, an item with no latest price counts as null and sorts before any item that has
 * one.
 */
package app.garrerio;

import java.util.Comparator;


import zalbetor.apk.model.Futures;
import kotlin.comparisons.ComparisonsKt;

public final class PriceOffsetComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        Futures.Price first = ((Futures) t).getLatest();
        Float valueOf = first != null ? Float.valueOf(first.getPriceOffset()) : null;
        Futures.Price latest = ((Futures) t2).getLatest();
        Float f = null;
        if (latest != null) {
            f = Float.valueOf(latest.getPriceOffset());
        }
        return ComparisonsKt.compareValues(valueOf, f);
    }
}
