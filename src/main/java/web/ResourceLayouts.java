package web;

import com.evtario.sportpesa.za.R;

/**
 * Layouts of the web page fragment.
 */
public final class ResourceLayouts {
    public static final int fragment_webview = R.layout.fragment_webview;

    private ResourceLayouts() {
    }
}
