/*
 * Feeding the second argument's rate to Kotlin's compareValues before the first's reverses the
 * natural order, and since null ranks lowest there, a Futures with no latest price is placed last.
 */
package app.garrerio;

import java.util.Comparator;

import zalbetor.apk.model.Futures;
import kotlin.comparisons.ComparisonsKt;

public final class FuturesRateComparator<T> implements Comparator<T> {
  // Orders futures by their latest price rate, highest first.
  @Override
  public final int compare(Object first, Object second) {
    // Rates of 0.8 for first and 1.2 for second give compareValues(1.2, 0.8) > 0, so second comes
    // first.
    Futures.Price secondLatest = ((Futures) second).getLatest();
    Float secondRate = secondLatest != null ? Float.valueOf(secondLatest.getPriceRate()) : null;
    Futures.Price firstLatest = ((Futures) first).getLatest();
    return ComparisonsKt.compareValues(secondRate, firstLatest != null ? Float.valueOf(firstLatest.getPriceRate()) : null);
  }
}
