package b6;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.TLog;

/**
 * Static helpers merged under one name: the view lookup of the view bindings (androidx
 * ViewBindings.findChildViewById: a child of the given view with this id, or null; also under the
 * names findViewById and findChildView), the debug log and the error log (TLog), and a colour of
 * the theme.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return r_2.A(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return r_2.A(rootView, id);
    }

    /** ViewBindings.findChildViewById(rootView, id), as the edit-avatar screen names it. */
    public static <T extends View> T findChildView(View rootView, int id) {
        return r_2.A(rootView, id);
    }

    public static void log(String message) {
        TLog.d(message);
    }

    /** The error log (TLog), merged under this name. */
    public static void logError(String message) {
        TLog.e(message);
    }

    /** The colour of the theme attribute, or the default when the theme does not set it. */
    public static int getColorOrDefault(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return defaultColor;
    }
}
