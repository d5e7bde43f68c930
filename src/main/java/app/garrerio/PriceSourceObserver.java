/*
 * Overrides only onSuccess. Using the stored MarketPrice's source, it scans the futures list for
 * the first entry that matches and copies that entry's latest price, rate and change into the
 * three header values. The scan stops at the first match, so later futures with the same key or
 * serial are ignored.
 */
package app.garrerio;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.binding.HomeTopBinding;
import app.observer.BindingHolder;
import app.util.Formats;
import zalbetor.apk.R;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.MarketPrice;

/**
 * For a market price that names its source: once the futures list arrives with its latest prices,
 * the header shows the latest price of that future (named by its key, or by the serial of its main
 * contract) in place of the market price: the price, the rate in percent and the change, red for a
 * rise or no change and green for a fall. A source that names no listed future changes nothing.
 */
public final class PriceSourceObserver extends BindingHolder {
    public final MarketPrice price;
    public final HomeTopFragment fragment;

    public PriceSourceObserver(MarketPrice price, HomeTopFragment fragment, Context context) {
        super(context);
        this.price = price;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        String source = price.getSource();
        HomeTopBinding binding = fragment.binding;
        // Without a source there is nothing to match, and without a header binding there is
        // nowhere to write, so the header stays as it is.
        if (source == null || binding == null) {
            return;
        }
        for (Futures future : (List<Futures>) result) {
            Futures.Price latest = future.getLatest();
            // A future matches by key, or by serial only when isSerial is true; a match without a
            // latest price is skipped and the scan goes on.
            if (latest == null || !(source.equals(future.getKey()) || (future.isSerial() && source.equals(future.getSerial())))) {
                continue;
            }
            binding.tvValue.setText(Formats.formatPrice(latest.getPrice()));
            // The rate is scaled by 100 before formatting; for example, 0.0125 is passed as 1.25
            // and then gets a percent sign appended.
            binding.tvValue2.setText(Formats.formatRate(latest.getPriceRate() * 100) + "%");
            binding.tvValue3.setText(Formats.formatPrice((double) latest.getPriceOffset()));
            // An offset of exactly 0 gets the red colour, because the test is >= 0.
            int color = ContextCompat.getColor(context, latest.getPriceOffset() >= 0 ? R.color.home_red : R.color.home_green);
            binding.tvValue.setTextColor(color);
            binding.tvValue2.setTextColor(color);
            binding.tvValue3.setTextColor(color);
            return;
        }
    }
}
