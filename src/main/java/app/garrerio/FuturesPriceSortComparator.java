/*
 * The second argument's price is compared against the first's with Kotlin's compareValues,
 * reversing the natural order; a Futures without a latest price yields null, which sorts after
 * every real price.
 */
package app.garrerio;

import java.util.Comparator;

import zalbetor.apk.model.Futures;
import kotlin.comparisons.ComparisonsKt;

public final class FuturesPriceSortComparator<T> implements Comparator<T> {
  // Orders futures by their latest price, highest first.
  @Override
  public final int compare(Object first, Object second) {
    // Both arguments must be Futures, or the cast throws ClassCastException; prices 3.0 and 5.0
    // put 5.0 first.
    Futures.Price secondLatest = ((Futures) second).getLatest();
    Double secondPrice = secondLatest != null ? Double.valueOf(secondLatest.getPrice()) : null;
    Futures.Price firstLatest = ((Futures) first).getLatest();
    return ComparisonsKt.compareValues(secondPrice, firstLatest != null ? Double.valueOf(firstLatest.getPrice()) : null);
  }
}
