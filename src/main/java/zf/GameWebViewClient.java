package zf;

import android.net.Uri;
import android.net.http.SslError;
import android.util.Pair;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;

/**
 * The casino web screens' client (1: Aviator, 2: casino): the widget loads in the web view, a game
 * it opens starts in its own screen, and a certificate error goes to the screen's view model, whose
 * base asks the player whether to go on.
 */
public final class GameWebViewClient extends WebViewClient {

    public final CommonBaseFragmentMVVM<?> fragment;
    public final int mode;

    public GameWebViewClient(CommonBaseFragmentMVVM<?> fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    /**
     * A page the widget opens away from its own address is a game: it starts in its own screen with
     * the launch message (the screen's view model's game launch); the widget stays.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://")) && view.getUrl() != null
                && !Uri.parse(url).getPath().equals(Uri.parse(view.getUrl()).getPath())) {
            ((CasinoViewModel) fragment.viewModel).launchGame(url, Uri.parse(url).getLastPathSegment());
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        fragment.viewModel.sslError.setValue(new Pair<>(error, handler));
    }
}
