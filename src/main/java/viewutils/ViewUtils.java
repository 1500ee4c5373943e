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
}
