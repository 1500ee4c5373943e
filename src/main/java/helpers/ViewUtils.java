package helpers;

import android.view.View;

import com.evtario.sportpesa.commonmodule.utils.TLog;

/**
 * View lookups and small helpers of the verify-identity screen.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The child of rootView with this id (androidx ViewBindings.findChildViewById), or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return b6.r_2.A(rootView, id);
    }

    public static void log(String message) {
        TLog.e(message);
    }

    /** A new number, different from every earlier one (View.generateViewId). */
    public static int nextId() {
        return View.generateViewId();
    }
}
