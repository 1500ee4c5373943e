package app.client.core.common.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Theme lookups for the screens that name this helper.
 */
public class ThemeHelper {

    public ThemeHelper() {
        throw new IllegalStateException("ThemeHelper class");
    }

    /**
     * Resolves a theme attribute to the resource it points at. An id that the theme does not
     * define as an attribute, such as a plain drawable id, is returned as it is.
     */
    public static int resolveResourceId(Context context, int resId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(resId, typedValue, true) && typedValue.resourceId != 0) {
            return typedValue.resourceId;
        }
        return resId;
    }

    /**
     * The colour a theme attribute points at; 0 when the theme does not set the attribute.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) return 0;
        if (typedValue.resourceId != 0) return androidx.core.content.ContextCompat.getColor(context, typedValue.resourceId);
        return typedValue.data;
    }
}
