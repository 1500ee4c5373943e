// Stand-in name for androidx.viewbinding.ViewBindings as the code names it; hands on to b6.r_2 (ViewBindings.findChildViewById).
package bindingutils;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** ViewBindings.findChildViewById(rootView, id). */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return b6.r_2.A(rootView, id);
    }
}
