package helpers;

import android.content.Context;

import app.client.core.common.utils.ThemeHelper;

/**
 * Theme colours of the date-range dialog.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour the theme attribute points at; 0 without a context or when the theme lacks it. */
    public static int getColor(Context context, int attr) {
        return context == null ? 0 : ThemeHelper.getThemeColor(context, attr);
    }
}
