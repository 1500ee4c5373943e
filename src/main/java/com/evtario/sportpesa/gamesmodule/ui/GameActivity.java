/*
 * Full-screen game page launched by CasinoFragment.openGame. onCreate reads the link and content
 * extras, configures and loads the WebView, and installs a client that injects a message forwarder
 * after the first page, cancels SSL errors and closes on certain casino URLs. It then sends a
 * play-casino push event and queues LoadContentTask with the content. The page calls back through
 * the same bridge as the fragment, and onMessage only reacts to the error modal.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.params.XtremePushGameParamsJS;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import e.g.a.b.d.p.f_2;
import app.client.core.common.utils.RxUtils;
import dialogs.InfoDialog;
import xd.AppConfig;
import com.evtario.sportpesa.games.GamesIds;
import com.evtario.sportpesa.games.GamesLayouts;
import com.evtario.sportpesa.games.GamesStrings;
import com.evtario.sportpesa.games.mvp.GamePresenter;
import com.evtario.sportpesa.games.mvp.GameView;
import com.evtario.sportpesa.games.ui.LoadContentTask;
import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.games.ui.web.bridge.WebGameView;

import app.push.request.y;

import org.joda.time.DateTime;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity to display the casino web game.
 */
@SuppressLint("NonConstantResourceId")
public class GameActivity extends CommonBaseActivity implements GameView, WebGameView {
    @BindView(GamesIds.webview)
    public WebView webView;
    /**
     * Supplies the prefs, push helper, event title and Gson used at the end of onCreate, so it
     * must be set before super.onCreate returns.
     */
    public GamePresenter presenter;

    @Override public int getLayoutId() {
        return GamesLayouts.activity_game;
    }

    /**
     * Only the error-modal message is handled, and other types are ignored. The dialog's action
     * finishes the activity, so closing it returns to the casino screen.
     */
    @Override public void onMessage(String type, JSONObject payload) {
        if (type.equals("openCasinoGamesErrorModal")) {
            InfoDialog dialog = new InfoDialog(this);
            dialog.actionListener = this::finish;
            dialog.showDialog("",
                    this.getString(GamesStrings.err_generic_request),
                    this.getString(GamesStrings.action_close),
                    false,
                    true);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Both default to empty when the activity starts without extras.
        String content = "";
        String link = "";
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            link = bundle.getString("link");
            content = bundle.getString("content");
            bundle.getString("kphone");
        }

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge is added before loadUrl so that the first page already sees AndroidListener.
        webView.addJavascriptInterface(new AndroidBridge(this),
                "AndroidListener");
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (AppConfig.isDebug())
            WebView.setWebContentsDebuggingEnabled(true);
        webView.loadUrl(link);
        webView.requestFocus();
        webView.setWebViewClient(new WebViewClient() {
            // Empty until a page finishes, so the listener is injected only once. For example, the
            // first finish at URL A injects it and sets lastUrl to A, and later finishes skip it.
            public String lastUrl = "";

            // Forwards window messages to the Android bridge once the first page has loaded
            @Override public void onPageFinished(WebView view, String url) {
                // The injected script forwards every window message event to the bridge's
                // receiveJavascriptObject.
                if (lastUrl.equals(""))
                    webView.loadUrl("javascript:window" +
                            ".addEventListener(\"message\", " +
                            "function(message) {" +
                            "AndroidListener.receiveJavascriptObject" +
                            "(message);}, false)");
                this.lastUrl = url;
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling aborts any load with a certificate error, so such a page never shows.
                handler.cancel();
            }

            // Closes the game when the page navigates back to the casino lobby
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A null URL returns false so the WebView handles it itself.
                if (url == null)
                    return false;

                // HTTP and HTTPS are always handled here and return true; any other scheme returns
                // false and is left to the WebView.
                if (url.startsWith("http://") || url.startsWith("https://")) {

                    // The activity finishes when the URL has either of two provider markers plus
                    // "casino" but no "lobbyurl". For example, a marker URL ending in
                    // "/casino/home" closes the game, while the same URL with "?lobbyurl=x" keeps
                    // loading.
                    if ((url.contains("kentech") || url.contains("examplebet")) &&
                            url.contains("casino") && !url.contains("lobbyurl")) {
                        finish();
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
                return false;
            }
        });

        // Builds push-event params from the username and the current time formatted as "yyyy-MM-dd
        // HH:mm". They are converted to a JSONObject through a Gson string, and only JSONException
        // from that conversion is caught.
        XtremePushGameParamsJS params = new XtremePushGameParamsJS(presenter.prefs.getUsername(),
                RxUtils.formatDate(new DateTime().getMillis(),
                        "yyyy-MM-dd HH:mm"));
        try {
            presenter.pushHelper.setUser(presenter.prefs.getUsername());
            presenter.pushHelper.sendEvent(presenter.eventTitle,
                    new JSONObject(presenter.gson.toJson(params)),
                    null);
            y.b().d("custom", "playCasino", "");
        } catch (JSONException e) {
            f_2.b("unparseable json Object xtremepush");
        }

        // Posting runs the content task on the UI thread after onCreate returns, handing it the
        // JSON built in CasinoFragment.checkFunds.
        webView.post(new LoadContentTask(this, content));
    }
}
