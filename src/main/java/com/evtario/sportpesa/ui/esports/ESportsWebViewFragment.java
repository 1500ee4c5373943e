/*
 * Hosts a WebView for e-sports content. k0 inflates a layout whose root is the WebView itself. w0
 * then turns on JavaScript, DOM storage and file-URL access, sets default caching and lets media
 * play without a user gesture. It also enables debugging on debug builds, attaches an optional
 * JavaScript bridge, loads the link from the arguments, and keeps the type, parcelled parameters
 * and sport in fields.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import bridge.JavascriptBridge;

import clients.FragmentWebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;

import device.DeviceInfo;

import factories.ViewModelFactory;

import g0.i_2;

import java.util.Objects;

import org.parceler.Parcels;

import androidx.lifecycle.ViewModelProvider;

import webview.WebViewBinding;

@SuppressLint("NonConstantResourceId")
public class ESportsWebViewFragment
        extends BaseFragmentMVVM<UserBalanceViewModel> {

    /**
     * Wraps the inflated WebView, which serves as both the binding's root and its web view.
     */
    public WebViewBinding binding;
    public boolean anyBool;
    public String type;

    public ESportsParameters parameters;
    public String sport;
    /**
     * Must be assigned before w0 runs for page scripts to see it; when it is null, no bridge is
     * added.
     */
    public JavascriptBridge javascriptListener;

    @Override
    public final int getLayoutId() {
        return com.evtario.sportpesa.za.R.layout.fragment_webview;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Uses the user-balance view model rather than a view model of its own.
        return (UserBalanceViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(UserBalanceViewModel.class);
    }

    @Override
    public final void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);
    }

    @Override
    public final View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = P().inflate(com.evtario.sportpesa.za.R.layout.fragment_webview, null, false);
        // The root must be non-null and is cast to WebView, so the layout's top element has to be
        // a WebView.
        Objects.requireNonNull(root, "rootView");
        WebView webView = (WebView) root;
        binding = new WebViewBinding(webView, webView, 17);
        return (WebView) binding.root;
    }

    @Override
    public final void w0(View view, Bundle savedInstanceState) {
        super.w0(view, savedInstanceState);

        ((WebView) binding.webView).setBackgroundColor(i_2.b(L(),
                com.evtario.sportpesa.za.R.color.bottom_tab_bg_dark));
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).getSettings().setAllowFileAccessFromFileURLs(true);
        ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        ((WebView) binding.webView).getSettings().setMediaPlaybackRequiresUserGesture(false);

        // Debugging of page contents is turned on only in debug builds; this setting is static and
        // applies to every WebView in the process.
        if (DeviceInfo.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        JavascriptBridge bridge = javascriptListener;
        // Page scripts reach the bridge under the name AndroidListener.
        if (bridge != null) {
            ((WebView) binding.webView).addJavascriptInterface(bridge, "AndroidListener");
        }

        Bundle args = A;
        // Without arguments nothing is loaded, and type, parameters and sport stay unset.
        if (args != null) {
            anyBool = args.getBoolean("any_bool");
            boolean anyNewBool = args.getBoolean("any_new_bool");
            type = args.getString("type");
            ((WebView) binding.webView).loadUrl(args.getString("link", ""));
            // The object argument holds ESportsParameters wrapped by Parceler, and unwrap restores
            // it.
            parameters = (ESportsParameters) Parcels.unwrap(args.getParcelable("object"));
            sport = args.getString("sport");
        }

        ((WebView) binding.webView).requestFocus();
        ((WebView) binding.webView).setWebViewClient(new FragmentWebViewClient(this, 5));
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Returns an empty array, unlike the five flags ESportsWidgetFragment returns.
        return new boolean[0];
    }

}
