package com.evtario.sportpesa.ui.live.live_markets;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the stream's web view once its page has loaded, and forwards the page's messages to the
 * "AndroidListener" bridge.
 */
public class StreamWebViewClient extends WebViewClient {

    public final LiveStreamViewHolder holder;

    public StreamWebViewClient(LiveStreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        holder.wvLiveStream.setVisibility(View.VISIBLE);
        view.loadUrl("javascript:window.addEventListener(\"message\", function(message)"
                + " {AndroidListener.receiveJavascriptObject(JSON.stringify(message.data));}, false)");
    }
}
