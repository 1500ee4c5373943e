/*
 * Hosts the Lucky Numbers widget in a WebView. newInstance stores two flags in the arguments, and
 * onCreate reads them back. onViewCreated enables JavaScript and DOM storage and registers the
 * bridge; configureLuckyNumbersWidget later loads the widget's address into that WebView. The
 * bridge callbacks post their UI work onto the WebView, and each returns early while webView is
 * still null.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.mvp.lucky_numbers.LNPresenter;
import com.evtario.sportpesa.mvp.lucky_numbers.LNView;
import com.evtario.sportpesa.utils.web_js_listener.WVLuckyNumJavascriptInterfaceLN;
import com.evtario.sportpesa.utils.web_js_listener.WVLuckyNumJavascriptResponseListener;
import com.evtario.sportpesa.za.R;
import com.sportsbook.shared.common.data.AppActions;

import org.json.JSONObject;

/**
 * The Lucky Numbers tab: the game's web widget, opened with the player's Lucky Numbers token (or
 * the guest parameters). The widget reports through the bridge it calls: its start, a login it
 * needs, and a bet placed with its bet button (the balance changed).
 */
public class LNWidgetFragment extends CommonBaseFragment implements LNView, WVLuckyNumJavascriptResponseListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads. Both sides must use these constants.
     */
    public static final String ANY_BOOL = "any_bool";
    public static final String LOGGED_IN = "any_new_bool";

    public LNPresenter presenter;

    /**
     * The value of the second slot of viewsVisibilities.
     */
    public boolean anyBool;
    /**
     * Chooses what a bet-button tap does: false opens the login, true broadcasts a balance
     * refresh.
     */
    public boolean loggedIn;
    public WebView webView;

    public static LNWidgetFragment newInstance(boolean anyBool, boolean loggedIn) {
        LNWidgetFragment fragment = new LNWidgetFragment();
        Bundle args = new Bundle();
        args.putBoolean(ANY_BOOL, anyBool);
        args.putBoolean(LOGGED_IN, loggedIn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_lucky_numbers;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // Only the second slot varies, with anyBool. The meaning of each slot is set by the base
        // class.
        return new boolean[]{false, anyBool, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both flags keep their default, false.
        if (getArguments() != null) {
            anyBool = getArguments().getBoolean(ANY_BOOL);
            loggedIn = getArguments().getBoolean(LOGGED_IN);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.wv_lucky_numbers);
        // The bridge needs JavaScript, and DOM storage lets the page use its web storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page reaches the bridge under the name AndroidListener. The bridge is given this
        // fragment as its response listener.
        webView.addJavascriptInterface(new WVLuckyNumJavascriptInterfaceLN(this), "AndroidListener");
    }

    /** The widget with the player's token (signed in), the locale and the currency. */
    @Override
    public void configureLuckyNumbersWidget(String widgetUrl, LuckyNumbersParameters p,
                                            boolean authenticated, String language) {
        // There is nothing to load into before onViewCreated.
        if (webView == null) return;
        // Example: language en and currency X append locale=en and currency=X to the widget
        // address's query. appendQueryParameter encodes the values.
        Uri.Builder url = Uri.parse(widgetUrl).buildUpon()
                .appendQueryParameter("locale", language)
                .appendQueryParameter("currency", p.getCurrency());
        // A guest, or a player whose parameters carry no token, gets the widget without a token
        // parameter.
        if (authenticated && p.getToken() != null) url.appendQueryParameter("token", p.getToken());
        webView.loadUrl(url.build().toString());
    }

    @Override
    public void onMessage(String jsParams, JSONObject jsonData) {
        // Messages from the widget are only logged.
        TLog.d("Lucky Numbers widget: " + jsParams);
    }

    @Override
    public void onError(String error, String jsData) {
        TLog.e("Lucky Numbers widget: " + error + " " + jsData);
    }

    @Override
    public void onInitSuccess() {
        // Posting to the view runs the UI change on the main thread, whatever thread the bridge
        // calls from.
        if (webView != null) webView.post(() -> showLoadingIndicator(false));
    }

    @Override
    public void onShowLoginDialog() {
        if (webView != null) webView.post(this::openLogin);
    }

    /** A guest is sent to the login; a player's bet has changed the balance the header shows. */
    @Override
    public void onPlaceBetButtonClicked() {
        if (webView == null) return;
        webView.post(() -> {
            // loggedIn is the flag given at creation, not read from the session here.
            if (!loggedIn) {
                openLogin();
            } else if (getContext() != null) {
                // setPackage limits the broadcast to this app's own receivers.
                getContext().sendBroadcast(new Intent(AppActions.RefreshBalance).setPackage(getContext().getPackageName()));
            }
        });
    }

    public void openLogin() {
        // Skipped when the fragment has no context, for example once it is detached.
        if (getContext() != null) startActivity(LoginActivity.createIntent(getContext(), ""));
    }
}
