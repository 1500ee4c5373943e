package viewutil;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.TLog;

/**
 * Static helpers merged under one name: the view lookup of the hand-written view bindings
 * (androidx ViewBindings.findChildViewById) and the debug log (TLog).
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return b6.r_2.A(rootView, id);
    }

    public static void log(String message) {
        TLog.d(message);
    }
}
