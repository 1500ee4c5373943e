package zf;

import android.net.http.SslError;
import android.util.Pair;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

/**
 * The casino web screens' client (1: Aviator, 2: casino): pages load in the web view, and a
 * certificate error goes to the screen's view model, whose base asks the player whether to go on.
 */
public final class GameWebViewClient extends WebViewClient {

    public final CommonBaseFragmentMVVM<?> fragment;
    public final int mode;

    public GameWebViewClient(CommonBaseFragmentMVVM<?> fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        fragment.viewModel.sslError.q(new Pair<>(error, handler));
    }
}
