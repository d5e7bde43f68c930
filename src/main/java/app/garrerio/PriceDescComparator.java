/*
 * Orders Futures by their latest quote price, highest first, by giving compareValues the two
 * arguments in swapped order; products with no latest quote, compared as null, sort last.
 */
package app.garrerio;

import java.util.Comparator;

import zalbetor.apk.model.Futures;
import kotlin.comparisons.ComparisonsKt;

public final class PriceDescComparator<T> implements Comparator<T> {

    @Override
    public final int compare(Object first, Object second) {
        Futures.Price priceA = ((Futures) second).getLatest();
        Double valueA = priceA != null ? Double.valueOf(priceA.getPrice()) : null;
        Futures.Price priceB = ((Futures) first).getLatest();
        return ComparisonsKt.compareValues(valueA, priceB != null ? Double.valueOf(priceB.getPrice()) : null);
    }
}
