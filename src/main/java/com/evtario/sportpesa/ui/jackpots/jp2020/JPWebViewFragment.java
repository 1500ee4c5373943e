/*
 * Hosts a web page in a WebView, taking the URL from the fragment's "link" argument, and passes
 * messages both ways. When the view is created, initWebView sets up JavaScript and storage, adds
 * the listener under the name AndroidListener if one is set, loads the page, and after each newly
 * finished URL injects a script that forwards window message events to that bridge. In the other
 * direction, highlightEvents sends a message event carrying a selection payload into the page.
 * setListener may run before or after the view exists; whichever step runs second attaches the
 * bridge.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.utils.SDKUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.utils.web_js_listener.WVJavascriptInterface;
import com.evtario.sportpesa.utils.web_js_listener.WVJavascriptResponseListener;

public class JPWebViewFragment extends Fragment {
    public static final String JACKPOT_VALUES = "loadStoredValuesMJ";
    public static final String ADD_TO_BETSLIP = "selectOddMJ";
    public static final String REMOVE_ODD_MJ = "removeOddMJ";
    public static final String KEY_MATCH_ID = "sr:match:";
    public static final String ADD_WITH_QUICK_PICK = "quickPickMJ";
    public static final String TIMEZONE_MJ = "setTimezoneMJ";
    public static final String RESET_SELECTED_EVENTS = "reset";
    public static final String UPDATE_JACKPOT = "updateJackpot";

    public WebView webView;

    /**
     * Wrapper around the response listener, built only by setListener; null until a non-null
     * listener is given.
     */
    public WVJavascriptInterface listener;

    public static JPWebViewFragment newInstance() {
        JPWebViewFragment fragment = new JPWebViewFragment();
        return fragment;
    }

    public WVJavascriptInterface getListener() {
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
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Argument key under which the caller must put the page URL; if it is absent, an empty URL
        // is loaded.
        final String key = "link";

        // Requires arguments to be set on the fragment before its view is created, because they
        // are read without a null check.
        Bundle bundle = getArguments();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Remote debugging needs API 19 or higher and is turned on only for dev builds.
        if (SDKUtils.isKitKatAndHigher() && CommonConfig.isDevBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Attaches the bridge here only if setListener ran before the view existed; otherwise
        // setListener attaches it later.
        if (listener != null) {
            webView.addJavascriptInterface(listener, "AndroidListener");
        }

        webView.loadUrl(bundle.getString(key, ""));

        webView.requestFocus();

        webView.setWebViewClient(new WebViewClient() {
            // Starts as a single space so the first real URL always differs and gets the script
            // injected.
            String lastUrl = " ";

            @Override
            public void onPageFinished(WebView view, String url) {
                // Injects the message forwarder only when the finished URL changes, so repeated
                // finish callbacks for one URL do not add duplicate window listeners.
                if (!lastUrl.equals(url)) {
                    webView.loadUrl("javascript:window.addEventListener(\"message\", function(message)"
                            + " {AndroidListener.receiveJavascriptObject(message);}, false)");
                }
                lastUrl = url;
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the load instead of going on.
                handler.cancel();
            }
        });
    }

    /**
     * Method which returns a formatted string that can be used in a evaluateJavascript
     * to highlight events on the web view
     * @param type action to be performed on the selections
     * @param events list of events to highlight on the web view
     * @param jackpotId id of the current jackpot
     */
    public void highlightEvents(String type, String events, String jackpotId) {
        // The values are joined into the script without escaping, so type and jackpotId must hold
        // no double quotes, and events must be the comma-separated body of a JSON array; for
        // example, type "reset" with events "" gives an empty events array.
        String command = "javascript:window.parent.dispatchEvent(new CustomEvent('message', {\"detail\": {" +
                "\"action\": \"" + type + "\", " +
                "\"payload\": {" +
                "        \"selectedEvents\": {" +
                "            \"jackpotId\": \"" + jackpotId + "\"," +
                "            \"events\": [" + events +
                "            ]" +
                "        }" +
                "}}}));";

        TLog.d("jasndkasjdnkasd"+command);

        // Needs webView to be set, so it works only after onViewCreated; the result callback is
        // null because no return value is read.
        webView.evaluateJavascript(command, null);
    }

    /**
     * A null listener is ignored, so an earlier bridge stays in place. Objects added with
     * addJavascriptInterface become visible to page scripts from the next page load.
     */
    public void setListener(WVJavascriptResponseListener listener) {
        if (listener != null) {
            this.listener = new WVJavascriptInterface(listener);
            if (webView != null) {
                webView.addJavascriptInterface(this.listener, "AndroidListener");
            }
        }
    }


}
