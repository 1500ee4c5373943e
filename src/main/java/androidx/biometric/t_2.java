package androidx.biometric;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.moremodule.R;

/**
 * The app's merged view binding of a menu row (layout inc_more_item), under the name the code
 * gives it: a(view) binds an included row.
 */
public final class t_2 {

    public final LinearLayout root;
    public final TextView tvTitle;

    private t_2(LinearLayout root, TextView tvTitle) {
        this.root = root;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds an included menu row; a row without its title fails here, naming the missing view.
     */
    public static t_2 a(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_more_item_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tv_more_item_title)));
        }
        return new t_2((LinearLayout) view, tvTitle);
    }

    // 2: the terms dialog (dialog_fragment_tc): its cancel (w) and OK
    // buttons and the web view of the page (z)

    public android.widget.FrameLayout tcRoot;
    public android.widget.Button w;
    public View btnOk;
    public android.webkit.WebView z;
    public int layout;

    public t_2(android.widget.FrameLayout tcRoot, android.widget.Button w, View btnOk,
               android.widget.FrameLayout container, android.webkit.WebView z, int layout) {
        this(null, null);
        this.tcRoot = tcRoot;
        this.w = w;
        this.btnOk = btnOk;
        this.z = z;
        this.layout = layout;
    }

    /** The root view (getRoot) of the bound layout. */
    public View d() {
        return tcRoot != null ? tcRoot : root;
    }

    // The empty view of the bottom-sheet dialogs (inc_not_available): its
    // root (x, a LinearLayout) and whether it was bound (v)

    public View v;
    public View x;

    /** Binds an inflated inc_not_available. */
    public static t_2 b(View view) {
        t_2 binding = new t_2(null, null);
        binding.v = view;
        binding.x = view;
        return binding;
    }
}
