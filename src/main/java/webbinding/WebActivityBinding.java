/*
 * Inflates the web payment layout and keeps typed references to its root, toolbar and web view.
 * The activity can then set its content from getRoot and reach the views without looking them up
 * again.
 */
package webbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * View binding of activity_web (the web payment pages): the toolbar and the web view.
 */
public final class WebActivityBinding {

    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;

    private WebActivityBinding(ConstraintLayout rootView, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static WebActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach the root itself.
        View root = inflater.inflate(R.layout.activity_web, null, false);
        // The layout's root must be a ConstraintLayout, or the cast throws.
        return new WebActivityBinding((ConstraintLayout) root, root.findViewById(R.id.toolbar),
                root.findViewById(R.id.web_view));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
