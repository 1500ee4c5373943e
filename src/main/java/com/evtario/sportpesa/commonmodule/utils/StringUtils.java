package com.evtario.sportpesa.commonmodule.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import static android.os.Build.VERSION_CODES.N;
import static android.text.Html.FROM_HTML_MODE_COMPACT;

public class StringUtils {
    public final static String DOUBLE_DOT = ":";
    public final static RelativeSizeSpan RELATIVE_SIZE_SPAN = new RelativeSizeSpan(1.8f);
    public final static AlignmentSpan.Standard OPPOSITE_ALIGN = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
    public final static StyleSpan STYLE_SPAN_BOLD = new StyleSpan(Typeface.BOLD);
    public final static UnderlineSpan STYLE_SPAN_UNDERLINED = new UnderlineSpan();

    public StringUtils() {
        throw new IllegalStateException("StringUtils class");
    }

    /**
     * Longer text is cut to length characters plus "...", so the result can be length + 3 long.
     * For example, ("Manchester United", 10) gives "Manchester...". Null text throws, and a
     * negative length throws when text is non-empty.
     */
    public static String getSubstring(String text, int length) {
        StringBuilder builder = new StringBuilder();
        if (text.length() > length) {
            builder.append(text, 0, length);
            builder.append("...");
        } else {
            builder.append(text);
        }

        return builder.toString();
    }

    public static Spanned getBoldText(String text) {
        // API 24+ needs the flags overload; older versions only have the single-argument form.
        if (Build.VERSION.SDK_INT >= N) {
            return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
        }

        return Html.fromHtml(text);
    }

    public static int getTeamLength(Context context) {
        // Kept for density buckets not matched below, such as hdpi.
        int length = 12;

        String densityBucket = ImageLoader.getDeviceDensity(context);

        if (densityBucket.equals("mdpi")) {
            length = 10;
        } else if (densityBucket.equals("xxxhdpi")) {
            length = 10;
        } else if (densityBucket.equals("xxhdpi")) {
            length = 18;
        } else if (densityBucket.equals("xhdpi")) {
            length = 16;
        }

        return length;
    }

    /**
     * Pads with '0' on the left until the length is reached: ("7", 3) gives "007". Longer input is
     * returned unchanged and never truncated. Null throws NullPointerException.
     */
    public static String leftPad(String originalString, int length) {
        StringBuilder saveOriginalString = new StringBuilder(originalString);
        while (saveOriginalString.length() < length) {
            String padLength = "0";
            saveOriginalString.insert(0, padLength);
        }
        return saveOriginalString.toString();
    }

    /**
     * True when text is neither null nor empty. Blank text such as " " counts as not empty.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Null gives "", any other text is returned unchanged.
     */
    public static String orEmpty(String text) {
        return text != null ? text : "";
    }

    /**
     * Null gives 0.
     */
    public static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    /**
     * True when text holds more than white space; null, "" and " " have none.
     */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * True when the list is neither null nor empty.
     */
    public static boolean isNotEmpty(java.util.List<?> items) {
        return items != null && !items.isEmpty();
    }

    /** The names the transaction and casino models give orEmpty. */
    public static String nullToEmpty(String text) {
        return orEmpty(text);
    }

    public static String emptyIfNull(String text) {
        return orEmpty(text);
    }

    /** The name the transaction models give orZero. */
    public static int intOrZero(Integer value) {
        return orZero(value);
    }

    /** Null gives 0. */
    public static double doubleOrZero(Double value) {
        return value != null ? value : 0d;
    }

    public static double zeroIfNull(Double value) {
        return doubleOrZero(value);
    }

    /** A server time in seconds since the epoch (UTC) as milliseconds, the unit of Date and DateTime. */
    public static long convertTimestamp(long seconds) {
        return seconds * 1000L;
    }

    /** Colours the text from start (inclusive) to end (exclusive) of the builder. */
    public static void setForegroundColor(int color, android.text.SpannableStringBuilder text, int start, int end, int flags) {
        text.setSpan(new android.text.style.ForegroundColorSpan(color), start, end, flags);
    }

    /** The same as setForegroundColor, as the code steps name it. */
    public static void applyColorSpan(int color, android.text.SpannableStringBuilder text, int start, int end, int flags) {
        setForegroundColor(color, text, start, end, flags);
    }

    /** True when the text reads as a number ("12", "12.50"); null or empty is not. */
    public static boolean isNumeric(String text) {
        return text != null && PrimitiveTypeUtils.isNumeric(text);
    }

    /** True when the text is null or has no characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The texts one after the other (a null adds "null", as in string concatenation). */
    public static String concat(String... texts) {
        StringBuilder sb = new StringBuilder();
        for (String text : texts) {
            sb.append(text);
        }
        return sb.toString();
    }

    // The quick deposit and the language screen
    /** The name the language screen gives isNotEmpty(List): true when the list has items. */
    public static boolean hasItems(java.util.List<?> items) {
        return isNotEmpty(items);
    }

    /** The amount a sum of stakes starts from. */
    public static final java.math.BigDecimal INITIAL_AMOUNT = java.math.BigDecimal.ZERO;
}
