/*
 * Static helpers used by many screens: a 600 ms click throttle, preset number and UTC date
 * formats, duration text in day, hour, minute and second units, and conversion of integers and
 * money amounts to Chinese numerals. It also has suffix checks for image and video links and a
 * file name lookup for a Uri. Several public names are aliases that either delegate to one
 * implementation or point at the same object, so a change to that implementation reaches every
 * alias.
 */
package app.user;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;

import kotlin.collections.ArraysKt;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class AboutLinks {
    /**
     * Holds the elapsedRealtime stamp of the last accepted click. It is shared by every caller of
     * isClickAllowed and canClick.
     */
    public static long lastClickTime = 0;
    public static final int clickIntervalMs = 600;

    public static final String modeKey = "mode";
    /** The mode's extra key under the name the order form opens the lists with. */
    public static final String EXTRA_MODE = modeKey;
    /**
     * 8 × 60 × 60 × 1000 = 28,800,000 ms. The aliases below are all initialised from this value.
     */
    public static final long eightHoursMs = 28800000L;
    /** The same eight hours under the names the tender screens subtract from an unveiling time. */
    public static final long offset = eightHoursMs;
    public static final long offsetMillis = eightHoursMs;
    public static final long UNVEIL_WINDOW = eightHoursMs;
    public static final long timeOffset = eightHoursMs;
    /** Left by the tender binders' Kotlin source, which read it and used nothing of it. */
    public static final String[] names = new String[0];
    /**
     * The static block below builds these with at most 2, 3 or 5 fraction digits, no grouping and
     * HALF_UP rounding. They use the default locale, so the decimal separator follows the device.
     */
    public static NumberFormat moneyFormat2;
    public static NumberFormat moneyFormat3;
    public static NumberFormat moneyFormat5;
    /**
     * Groups thousands, e.g. 1234567 becomes 1,234,567. twoDecimalFormat always prints two
     * decimals, so 0.5 becomes 0.50.
     */
    public static DecimalFormat intFormat = new DecimalFormat("#,###,###");
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("#,###,##0.00");

    /**
     * Uses the device's default time zone, unlike utcDateFormat and utcTimeFormat below, which
     * print the same instant in UTC.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期格式化
    static {
        moneyFormat2 = NumberFormat.getInstance();
        moneyFormat2.setMaximumFractionDigits(2);
        moneyFormat2.setGroupingUsed(false);
        moneyFormat2.setRoundingMode(RoundingMode.HALF_UP);

        moneyFormat3 = NumberFormat.getInstance();
        moneyFormat3.setMaximumFractionDigits(3);
        moneyFormat3.setGroupingUsed(false);
        moneyFormat3.setRoundingMode(RoundingMode.HALF_UP);

        NumberFormat moneyFormat4 = NumberFormat.getInstance();
        moneyFormat4.setMaximumFractionDigits(4);
        moneyFormat4.setGroupingUsed(false);
        moneyFormat4.setRoundingMode(RoundingMode.HALF_UP);

        moneyFormat5 = NumberFormat.getInstance();
        moneyFormat5.setMaximumFractionDigits(5);
        moneyFormat5.setGroupingUsed(false);
        moneyFormat5.setRoundingMode(RoundingMode.HALF_UP);
    }
    public static SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期格式化

    static {
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public static SimpleDateFormat utcTimeFormat = new SimpleDateFormat("HH:mm");//日期格式化

    static {
        utcTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /** The quote history rows' time and price formats, under the names those rows read. */
    public static final SimpleDateFormat sfTime = utcTimeFormat;
    public static final DecimalFormat dfPercent = twoDecimalFormat;

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Builds text such as 1天2时3分 from a millisecond count. It takes whole days, then hours mod 24,
     * minutes mod 60 and seconds mod 60. A zero part prints 00, but a non-zero part is not padded:
     * 90,061,000 ms gives 1天1时1分1秒, and 3,600,000 ms without seconds gives 00天1时00分. Negative
     * input prints 00 in every part, because no part is above zero.
     */
    public static String formatDuration(Context context, long millis, boolean hasSec) {
        String dayStr = "天";
        String hourStr = "时";
        String minuteStr = "分";
        String secoundStr = "秒";

        TimeUnit mTimeUnit = TimeUnit.MILLISECONDS;
        long day = mTimeUnit.toDays(millis);
        long hour = mTimeUnit.toHours(millis) % 24;
        long minute = mTimeUnit.toMinutes(millis) % 60;
        long second = mTimeUnit.toSeconds(millis) % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0)
            sb.append(day);
        else
            sb.append("00");
        sb.append(dayStr);

        if (hour > 0)
            sb.append(hour);
        else
            sb.append("00");
        sb.append(hourStr);

        if (minute > 0)
            sb.append(minute);
        else
            sb.append("00");
        sb.append(minuteStr);

        // When hasSec is false, the seconds are dropped, not rounded into minutes.
        if (hasSec) {
            if (second > 0)
                sb.append(second);
            else
                sb.append("00");
            sb.append(secoundStr);
        }
        return sb.toString();
    }
    public enum EditMode {
        VIEW, EDITE, SELECTE, EDITE_OR_SELECTE;
    }

    /** formatDuration under the names the tender screens use for their countdowns. */
    public static String formatCountdown(Context context, long millis, boolean hasSec) {
        return formatDuration(context, millis, hasSec);
    }

    public static String formatRemaining(Context context, long millis, boolean hasSec) {
        return formatDuration(context, millis, hasSec);
    }

    /** A quote's number in Chinese numerals, for the "第n次报价" title. */
    public static String formatOrdinal(int num) {
        return formatChineseDigits(num);
    }

    public static String toChineseNumber(int num) {
        return formatChineseDigits(num);
    }

    /** An amount written out in Chinese money numerals. */
    public static String toChineseMoney(Double amount) {
        return formatChineseAmount(amount);
    }

    public static String formatAmount(Double amount) {
        return formatChineseAmount(amount);
    }
    /**
     * Writes each integer digit as a Chinese capital numeral followed by its place unit, then the
     * fraction as 角 and 分. Zeros are not collapsed, so 1005.5 becomes 壹仟零佰零拾伍圆伍角零分. A leading
     * minus sign reaches Integer.parseInt as a digit and throws NumberFormatException. The Double
     * overloads throw NullPointerException on null when unboxing.
     */
    public static String formatChineseAmount(double amount) {
        String integerPart, decimalPart;
        String amountText = String.format("%.2f", amount);
        int decimalPointIndex = amountText.indexOf(".", 0);
        if (decimalPointIndex != -1) {
            integerPart = amountText.substring(0, decimalPointIndex);
            decimalPart = amountText.substring(decimalPointIndex + 1);
        } else {
            integerPart = amountText;
            decimalPart = "";
        }

        int integerPartLength = integerPart.length();
        // chineseUnits has 16 entries, one per integer digit, so longer amounts return the
        // out-of-range text instead of overrunning it.
        if (integerPartLength > 16) {
            return "超出计算范围";
        }

        String[] chineseIntegerPart = new String[integerPartLength];
        for (int i = 0; i < integerPartLength; i++) {
            int digit = Integer.parseInt(integerPart.substring(i, i + 1));
            // Units are counted from the right. In 1005 the first digit has three digits after it,
            // so it takes index 3, which is 仟.
            String unit = chineseUnits[integerPartLength - i - 1];
            chineseIntegerPart[i] = chineseDigits[digit] + unit;
        }

        // join the digit/unit pairs without separator, prefix or postfix
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int count = 0;
        for (String element : chineseIntegerPart) {
            if (++count > 1) {
                builder.append("");
            }
            builder.append(element);
        }
        builder.append("");
        String chineseAmount = builder.toString();
        // Only the first character is removed, so 12.30 ends up as 拾贰圆叁角零分, and 150000 starts with
        // 拾伍万.
        if (chineseAmount.startsWith("壹拾")) {
            chineseAmount = chineseAmount.substring(1);
        }
        // Maps each fraction digit to its capital numeral, so 30 gives 叁 and 零.
        List<String> arr = new ArrayList<>(decimalPart.length());
        for (int i = 0; i < decimalPart.length(); i++) {
            char ch = decimalPart.charAt(i);
            arr.add(chineseDigits[Integer.parseInt(String.valueOf(ch))]);
        }
        String chineseDecimalPart = ("" +
                String.join("", arr));

        // %.2f always yields two decimal digits; whole amounts end in 圆整, others in 圆, 角 and 分.
        if (!chineseDecimalPart.isEmpty()) {
            // An all-zero fraction is written as 圆整 rather than 圆零角零分.
            if (decimalPart.equals("00")) {
                chineseAmount += "圆整";
            } else {
                chineseAmount += "圆" + arr.get(0) + "角" + arr.get(1) + "分";
            }
        }

        return chineseAmount;
    }

    public static final String[] chineseDigits = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    public static final String[] chineseUnits = new String[]{"", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰", "仟"};
    public static final String[] chineseNumerals = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * Writes each decimal digit with lowercase numerals and no place units, so 12 gives 一二 and 105
     * gives 一零五. Zero and negative numbers give an empty string, because the loop never runs.
     */
    public static String formatChineseDigits(int num) {
        // 将数字转换为中文
        String numStr = "";
        int amount = num;
        while (amount > 0) {
            int digit = amount % 10;
            numStr = chineseNumerals[digit] + numStr;
            amount = amount / 10;
        }
        return numStr;
    }

    public static boolean isImage(String url) {
        return isImageUrl(url);
    }

    public static boolean isVideo(String url) {
        return isVideoUrl(url);
    }

    /**
     * Takes the text after the last dot, or the whole url if there is none, and matches it
     * exactly. The check is case-sensitive and fails on a trailing query, so a.JPG and a.png?x=1
     * both give false.
     */
    public static boolean isImageUrl(String url) {
        String[] suffixes = {"jpg", "png", "gif"};
        String suffix = StringsKt.substringAfterLast(url, '.', url);
        return ArraysKt.contains(suffixes, suffix);
    }

    /**
     * For content URIs, the provider's display name is read from the first row. Otherwise, or when
     * that yields null, the last path segment is used. A URI without a path makes the fallback
     * throw NullPointerException.
     */
    public static String getFileName(Context context, Uri uri) {
        String path;

        if (Objects.equals(uri.getScheme(), "content")) {
            // Handle content URIs
            String[] projection = new String[]{android.provider.OpenableColumns.DISPLAY_NAME};
            // try-with-resources closes the cursor even if reading throws, and it accepts the null
            // that query may return.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int displayNameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                    path = displayNameIndex != -1 ? cursor.getString(displayNameIndex) : null;
                } else {
                    path = null;
                }
            }
        } else {
            path = null;
        }

        // Handle file URIs
        if (path == null) {
            path = uri.getPath();
            // Keeps what follows the last slash, so /storage/x/report.pdf gives report.pdf.
            int cut = path.lastIndexOf('/');
            if (cut != -1) {
                path = path.substring(cut + 1);
            }
        }

        return path;
    }
    /**
     * Uses the same exact, case-sensitive suffix rule as isImageUrl, with video suffixes.
     */
    public static boolean isVideoUrl(String url) {
        String[] suffixes = {"mp4", "mov", "avi"};
        String suffix = StringsKt.substringAfterLast(url, '.', url);
        return ArraysKt.contains(suffixes, suffix);
    }


    /**
     * Lists twenty-two page images in order. CONTRACT_URLS and contractUrls refer to this same
     * array, so a change to an element is seen through all three names.
     */
    public static final String[] techAgreeImageUrls = {
            "https://cdn.vendor.example/manual/tech_agree/tech_01.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_02.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_03.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_04.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_05.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_06.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_07.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_08.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_09.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_10.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_11.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_12.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_13.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_14.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_15.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_16.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_17.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_18.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_19.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_20.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_21.png",
            "https://cdn.vendor.example/manual/tech_agree/tech_22.png"
    };
    /** The technical agreement's pages under the names the order screens read. */
    public static final String[] CONTRACT_URLS = techAgreeImageUrls;
    public static final String[] contractUrls = techAgreeImageUrls;

    /**
     * Returns false if less than 600 ms have passed since the last accepted click. Only accepted
     * clicks move lastClickTime, so rejected taps don't extend the wait: after a click accepted at
     * 1000, a tap at 1500 is refused and one at 1600 is accepted.
     */
    public static boolean isClickAllowed() {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < clickIntervalMs) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    /** isClickAllowed under the name the Mine tab's tool grid calls. */
    public static boolean canClick() {
        return isClickAllowed();
    }
}
