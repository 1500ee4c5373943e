/*
 * Hosts one WebView that loads the URL passed in the fragment arguments. onCreateView inflates the
 * layout, and onViewCreated then finds the WebView, enables JavaScript and DOM storage, and starts
 * loading. If javascriptListener is non-null at that point, it is exposed to page scripts. It must
 * be assigned before onViewCreated runs, because it is only bound there.
 */
package com.evrazo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import web.JavascriptListener;
import web.ResourceIds;
import web.ResourceLayouts;
import web.WebClient;

public class WebViewFragment extends Fragment {

    public static final int DEFAULT_FLAGS = 0;
    public JavascriptListener javascriptListener;
    public WebView webView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        webView = (WebView) view.findViewById(ResourceIds.webview);
        // A missing "web_url_key" yields an empty string, but getArguments() must be non-null or
        // this call throws.
        final String url = getArguments().getString("web_url_key", "");

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // set cache enabled
        // The bridge is visible to page scripts as AndroidListener; with a null listener no bridge
        // is added.
        if (this.javascriptListener != null) {
            webView.addJavascriptInterface(this.javascriptListener, "AndroidListener");
        }
        webView.loadUrl(url);
        webView.requestFocus();
        webView.setWebViewClient(new WebClient(this, 0));

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(ResourceLayouts.fragment_webview, container, false);
    }

    
}
