/*
 * Orders Futures objects by the getPrice value of their latest price. Through Kotlin's
 * compareValues, an item with no latest price counts as null and sorts before any item that has
 * one.
 */
package app.garrerio;

import java.util.Comparator;


import zalbetor.apk.model.Futures;
import kotlin.comparisons.ComparisonsKt;

public final class PriceComparator2<T> implements Comparator<T> {
    @Override
    public final int compare(Object t, Object t2) {
        Futures.Price latest = ((Futures) t).getLatest();
        Double valueOf = latest != null ? Double.valueOf(latest.getPrice()) : null;
        Futures.Price latest2 = ((Futures) t2).getLatest();
        Double d = null;
        if (latest2 != null) {
            d = Double.valueOf(latest2.getPrice());
        }
        return ComparisonsKt.compareValues(valueOf, d);
    }
}
