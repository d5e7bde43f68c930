/*
 * The arguments are swapped before Kotlin's compareValues is called, which reverses the natural
 * order; a Futures whose latest price is null compares as null and therefore ends up last.
 */
package app.garrerio;

import java.util.Comparator;

import zalbetor.apk.model.Futures;
import kotlin.comparisons.ComparisonsKt;

public final class FuturesPriceComparator<T> implements Comparator<T> {
  // Orders futures by their latest price, highest first.
  @Override
  public final int compare(Object first, Object second) {
    // Prices 10.0 for first and 12.0 for second give compareValues(12.0, 10.0) > 0, so second goes
    // ahead.
    Futures.Price secondLatest = ((Futures) second).getLatest();
    Double secondPrice = secondLatest != null ? Double.valueOf(secondLatest.getPrice()) : null;
    Futures.Price firstLatest = ((Futures) first).getLatest();
    return ComparisonsKt.compareValues(secondPrice, firstLatest != null ? Double.valueOf(firstLatest.getPrice()) : null);
  }
}
