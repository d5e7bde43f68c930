/*
 * The hour button picks the data: when it is checked the trend prices are read, otherwise the
 * candle history. The lists and the formats live on the fragment and are read afresh on every
 * call, so a label always follows the latest data.
 */
package app.garrerio;

import java.text.ParseException;
import java.util.List;

import app.binding.FragmentHomeTopBinding;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.TrendKHisotry;

/**
 * Labels the header chart's X axis from the page's stored data, the X value being a list index: in
 * the hour view the time of a trend-line price (HH:mm, in UTC), in the day view the date of a
 * candle (MM-dd). Positions outside the data get an empty label.
 */
public final class XAxisFormatter extends o3.c {
    public final HomeTopFragment fragment;

    public XAxisFormatter(HomeTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String a(float value, m3.a_2 axis) {
        // The float is truncated toward zero: 2.9 labels index 2, and -0.5 becomes 0.
        int index = (int) value;
        FragmentHomeTopBinding binding = fragment.binding;
        // With no binding the day view is used.
        if (binding != null && binding.rbHour.isChecked()) {
            List<Futures.Price> prices = fragment.futuresPrices;
            if (prices != null && index >= 0 && index < prices.size()) {
                return fragment.timeFormat.format(prices.get(index).getStamp());
            }
            return "";
        }
        List<TrendKHisotry> history = fragment.trendHistory;
        if (history != null && index >= 0 && index < history.size()) {
            String ymd = history.get(index).getYmd();
            try {
                return fragment.shortDateFormat.format(fragment.dateFormat.parse(ymd));
            } catch (ParseException e) {
                // A date string that cannot be parsed is shown as stored instead of being dropped.
                return ymd;
            }
        }
        return "";
    }
}
