package viewutils;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view lookup of the generated view bindings: a child of the given view (the view itself
 * included) with this id, or null.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }

    // part: registration (issue 6)

    /** The error log (TLog), merged under this name. */
    public static void logError(String message) {
        com.evtario.sportpesa.commonmodule.utils.TLog.e(message);
    }

    /** The colour of the theme attribute, or the default when the theme does not set it. */
    public static int getColorOrDefault(android.content.Context context, int attr, int defaultColor) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return defaultColor;
    }
}
