/*
 * Turns a chart x value into a label: it truncates the value to an index into the fragment's
 * prices, so 3.7 reads entry 3. Page index 0 uses HH:mm and other pages use MM-dd. A null list or
 * an out-of-range position gives an empty string.
 */
package app.garrerio;

import java.util.List;

import zalbetor.apk.model.Futures;
import kotlin.collections.CollectionsKt;

public final class DateAxisFormatter extends o3.c {
    public final GarreRioFragment2 fragment;

    public DateAxisFormatter(GarreRioFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String a(float value, m3.a_2 axis) {
        List<Futures.Price> prices = fragment.prices;
        if (prices != null) {
            Futures.Price item = (Futures.Price) CollectionsKt.getOrNull(prices, (int) value);
            if (item != null) {
                if (fragment.getIndex() == 0) {
                    return fragment.timeFormat.format(Long.valueOf(item.getStamp()));
                }
                return fragment.dateFormat.format(Long.valueOf(item.getStamp()));
            }
        }
        return "";
    }
}
