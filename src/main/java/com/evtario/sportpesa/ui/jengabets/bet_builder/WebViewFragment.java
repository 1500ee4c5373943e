/*
 * Fragment that loads the URL passed under the "link" argument into a WebView and forwards the
 * page's message events to a JavascriptListener registered as AndroidListener. After each newly
 * finished URL it injects a script that passes on the data of a message only when the message's
 * origin host is inside one fixed domain. The bridge is attached in initWebView or in setListener,
 * whichever runs after the other, so the listener may be set before or after the view exists.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.R;

public class WebViewFragment extends Fragment {
    public static final String TAG = "testFragment";
    public WebView webView;
    public JavascriptListener listener;

    public JavascriptListener getListener() {
        return listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webview);
        initwebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initwebView() {
        final String key = "link";
        // Arguments must be set before the view is created; they are read without a null check.
        Bundle bundle = getArguments();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Attaches the bridge only if setListener already ran; otherwise setListener attaches it
        // once the view exists.
        if (listener != null) {
            webView.addJavascriptInterface(listener, "AndroidListener");
        }

        webView.loadUrl(bundle.getString(key, ""));

        webView.requestFocus();

        webView.setWebViewClient(new WebViewClient() {
            // Starts as a single space so the first real page URL always triggers injection.
            String lastUrl = " ";
            @Override
            public void onPageFinished(WebView view, String url) {
                // Injects the forwarder once per distinct URL, which keeps repeated finish
                // callbacks from stacking duplicate listeners.
                if (!lastUrl.equals(url)) {
                    // Prefixing the hostname with a dot lets the bare domain and its subdomains
                    // pass, while a host that only ends with the same letters without a dot
                    // boundary fails; only message.data, not the whole event, reaches
                    // receiveJavascriptObject.
                    webView.loadUrl("javascript:window.addEventListener(\"message\", function(message) " +
                            "{if ((\".\" + new URL(message.origin).hostname).endsWith(\".betstream.betgenius.com\")) { " +
                            "AndroidListener.receiveJavascriptObject(message.data);} " +
                            "else {return;}}, false);");
                }
                lastUrl = url;
                super.onPageFinished(view, url);

            }
        });

    }

    /**
     * A null argument leaves any existing bridge unchanged; a non-null one is wrapped in a new
     * JavascriptListener and added at once if the view already exists.
     */
    public void setListener(JavascriptResponseListener listener) {
        if (listener != null) {
            this.listener = new JavascriptListener(listener);
            if (webView != null) {
                webView.addJavascriptInterface(this.listener, "AndroidListener");
            }
        }
    }
}
