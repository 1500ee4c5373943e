// Stand-in name for androidx.viewbinding.ViewBindings as the code names it (viewbinding is not on the class path: findChildViewById written out as in androidx.viewbinding 7.x).
package b6;

import android.view.View;
import android.view.ViewGroup;

public final class r_2 {
    private r_2() {
    }

    /** ViewBindings.findChildViewById(rootView, id) under its obfuscated name. */
    public static <T extends View> T A(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
