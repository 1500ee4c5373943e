package com.evtario.sportpesa.ui.live.live_markets;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * When the tracker widget's page has loaded, the sport's resize script sets the widget's height
 * through the "WebViewResizer" bridge.
 */
public class WidgetWebViewClient extends WebViewClient {

    public final LiveMarketsFragment fragment;

    public WidgetWebViewClient(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl(fragment.getResizeScript());
    }
}
