package web;

import com.evtario.sportpesa.za.R;

/**
 * View ids of the web page fragment.
 */
public final class ResourceIds {
    public static final int webview = R.id.webview;

    private ResourceIds() {
    }
}
