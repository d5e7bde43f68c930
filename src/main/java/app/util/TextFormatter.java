/*
 * Funnels many call names into two cores: amounts end in format(Number, Context), and resource
 * texts end in format(int, Context, Object...). The single-argument number methods pass on to
 * Formats. The same name can mean different formats depending on its parameters, so the argument
 * list chosen at a call decides the output.
 */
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
        // The context is not read here; the amount's look depends on AboutLinks.twoDecimalFormat
        // alone.
        return AboutLinks.twoDecimalFormat.format(value);
    }

    public static String formatMoney(Number value, Context context) {
        return format(value, context);
    }

    /** The same amount under the names the logistics tender screens use. */
    public static String formatAmount(Number value, Context context) {
        // Two steps through formatMoney, ending in the same format.
        return formatMoney(value, context);
    }

    public static String formatCost(Number value, Context context) {
        return format(value, context);
    }

    public static String formatPrice(Number value, Context context) {
        // Overloaded with formatPrice(Double): a Double passed without a context reaches that
        // method and its trimmed-zeros format instead.
        return format(value, context);
    }

    /** A string resource with its arguments filled in; the tender screens call it by two names. */
    public static String format(int resId, Context context, Object... args) {
        return context.getString(resId, args);
    }

    public static String getString(int resId, Context context, Object... args) {
        return format(resId, context, args);
    }

    public static String formatString(int resId, Context context, Object... args) {
        // Goes through formatLabel to format(int, …), giving the same result as calling getString
        // on the context.
        return formatLabel(resId, context, args);
    }

    public static String formatLabel(int resId, Context context, Object... args) {
        return format(resId, context, args);
    }

    public static String formatRes(int resId, Context context, Object... args) {
        return format(resId, context, args);
    }

    public static String formatDouble(Double value) {
        // Unlike formatPrice(Number, Context), this uses Formats.formatPrice, which trims trailing
        // zeros.
        return Formats.formatPrice(value);
    }

    public static String formatPrice(Double value) {
        return Formats.formatPrice(value);
    }

    /** A rate already scaled to percent, with two decimals (the futures rows). */
    public static String formatRate(Number value) {
        return Formats.formatRate(value);
    }

    /**
     * A fraction as a whole percent, cut toward zero: 0.29 gives 29 (not the 28 that 0.29 * 100
     * gives in floating point), 0.295 gives 29.
     */
    public static int wholePercent(double rate) {
        // BigDecimal.valueOf works from the double's shortest decimal text, "0.29", so moving the
        // point gives exactly 29. intValue then drops the fraction, so -0.295 gives -29.
        return java.math.BigDecimal.valueOf(rate).movePointRight(2).intValue();
    }

    /** A change already scaled to percent, with two decimals (the quote detail's ticker). */
    public static String formatPercent(Number value) {
        return Formats.formatRate(value);
    }

    /** A number with two decimals (the quote charts' percent levels). */
    public static String formatNumber(Number value) {
        return Formats.formatNumber(value);
    }

    /** A rate already scaled to percent, with two decimals (the Home header's change). */
    public static String format(Number value) {
        // Not the same as format(Number, Context): this reaches Formats.twoDecimals, which has no
        // grouping, so 1234.5 gives "1234.50".
        return Formats.format(value);
    }

    public static String formatResString(int res, Context context, Object... args) {
        return format(res, context, args);
    }

    /** A string resource under the name the order review reads its labels with. */
    public static String resolveString(int res, Context context, Object... args) {
        return format(res, context, args);
    }
}
