package viewutils;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.TLog;

/**
 * Static helpers merged under one name: the view lookup of the hand-written view bindings
 * (androidx ViewBindings.findChildViewById) and the error log (TLog).
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return b6.r_2.A(rootView, id);
    }

    public static void logError(String message) {
        TLog.e(message);
    }
}
