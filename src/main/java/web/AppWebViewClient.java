package web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Pair;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

/**
 * Web view client of an MVVM fragment's page (index 11: the responsible-gaming page): the
 * fragment's progress shows while a page loads, and a certificate error goes to the fragment's
 * SSL dialog, which lets the player go on or cancel.
 */
public final class AppWebViewClient extends WebViewClient {

    public final CommonBaseFragmentMVVM<?> fragment;
    public final int index;

    public AppWebViewClient(CommonBaseFragmentMVVM<?> fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.setProgressVisible(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.setProgressVisible(false);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        fragment.viewModel.sslError.setValue(new Pair<>(error, handler));
    }
}
