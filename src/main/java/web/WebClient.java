package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the web page fragments (index 0: com.evrazo.WebViewFragment; 2: the terms
 * dialogs and their pages): links the page opens load in the same web view.
 */
public final class WebClient extends WebViewClient {

    public final Object fragment;
    public final int index;

    public WebClient(Object fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
