/*
 * Passing the second argument's value before the first's to Kotlin's compareValues reverses the
 * natural order, and because compareValues ranks null lowest, a Futures with no latest price sorts
 * last.
 */
package app.garrerio;

import java.util.Comparator;

import zalbetor.apk.model.Futures;
import kotlin.comparisons.ComparisonsKt;

public final class FuturesOffsetComparator<T> implements Comparator<T> {
  // Orders futures by their latest price offset, highest first.
  @Override
  public final int compare(Object first, Object second) {
    // Offsets of 2.5 for first and 1.0 for second give compareValues(1.0, 2.5) < 0, so first goes
    // ahead.
    Futures.Price secondLatest = ((Futures) second).getLatest();
    Float secondOffset = secondLatest != null ? Float.valueOf(secondLatest.getPriceOffset()) : null;
    Futures.Price firstLatest = ((Futures) first).getLatest();
    return ComparisonsKt.compareValues(secondOffset, firstLatest != null ? Float.valueOf(firstLatest.getPriceOffset()) : null);
  }
}
