/*
 * Keeps one shared two-decimal DecimalFormat that formatRate, format and formatNumber all reach,
 * while prices go through AboutLinks.moneyFormat2. Each method returns empty text for null before
 * formatting.
 */
package app.util;

import android.content.Context;

import app.user.AboutLinks;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Text for prices, changes and rates shown with the quotes and their charts.
 */
public final class Formats {
    /**
     * Always two decimals, no grouping: 1.5 gives "1.50" and -0.125 gives "-0.13".
     */
    public static final DecimalFormat twoDecimals = new DecimalFormat("0.00");

    static {
        // DecimalFormat rounds HALF_EVEN by default, which would print 0.125 as "0.12"; HALF_UP
        // prints "0.13".
        twoDecimals.setRoundingMode(RoundingMode.HALF_UP);
    }

    private Formats() {
    }

    /**
     * A price with up to two decimals and no trailing zeros; no price gives an empty text.
     */
    public static String formatPrice(Double price) {
        if (price == null) {
            return "";
        }
        return AboutLinks.moneyFormat2.format(price);
    }

    /**
     * A rate already scaled to percent, with two decimals; no rate gives an empty text.
     */
    public static String formatRate(Number rate) {
        if (rate == null) {
            return "";
        }
        // Any Number works: 5 gives "5.00" and 3.456 gives "3.46".
        return twoDecimals.format(rate);
    }

    /**
     * A number with two decimals; no number gives an empty text.
     */
    public static String format(Number value) {
        return formatRate(value);
    }

    /**
     * A number with two decimals; no number gives an empty text.
     */
    public static String formatNumber(Number value) {
        return formatRate(value);
    }

    /**
     * The string resource filled with the arguments.
     */
    public static String formatString(int res, Context context, Object... args) {
        // getString fills the resource's format specifiers from args, in order.
        return context.getString(res, args);
    }
}
