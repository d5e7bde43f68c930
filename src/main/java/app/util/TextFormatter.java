package app.util;

import android.content.Context;

import app.user.AboutLinks;

/**
 * Text for dates and amounts shown in lists, from the shared formats in AboutLinks.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * A time in milliseconds as a date, "yyyy-MM-dd"; no time gives an empty text.
     */
    public static String formatDate(Long time) {
        if (time == null) {
            return "";
        }
        return AboutLinks.dateFormat.format(time);
    }

    /**
     * An amount with two decimals and grouping, "1,234.50"; no amount gives an empty text.
     */
    public static String format(Number value, Context context) {
        if (value == null) {
            return "";
        }
        return AboutLinks.twoDecimalFormat.format(value);
    }

    public static String formatMoney(Number value, Context context) {
        return format(value, context);
    }
}
