/*
 * Orders Futures by their latest quote price, lowest first; a product with no latest quote is
 * compared as null, which compareValues sorts before every price.
 */
package app.garrerio;

import java.util.Comparator;

import zalbetor.apk.model.Futures;
import kotlin.comparisons.ComparisonsKt;

public final class PriceAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object a, Object b) {
        Futures.Price priceA = ((Futures) a).getLatest();
        Double valueA = priceA != null ? Double.valueOf(priceA.getPrice()) : null;
        Futures.Price priceB = ((Futures) b).getLatest();
        return ComparisonsKt.compareValues(valueA, priceB != null ? Double.valueOf(priceB.getPrice()) : null);
    }
}
