/*
 * Builds the widget's address from the view model's data and shows either the web view or the
 * location notice. The order of setup matters: onCreate reads both flags from the arguments before
 * the base class's onCreate runs. The web view gets JavaScript, DOM storage and the bridge before
 * the observers can load a URL. Messages from the page come back to this fragment, as the bridge's
 * listener, through onMessage and onError.
 */
package com.evtario.sportpesa.ui.betgames;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.utils.web_js_listener.WVJavascriptInterface;
import com.evtario.sportpesa.utils.web_js_listener.WVJavascriptResponseListener;
import com.evtario.sportpesa.za.R;
import com.sportsbook.shared.common.data.AppActions;

import betgames.BetgamesWidgetData;

import factories.ViewModelFactory;

import org.json.JSONObject;

/**
 * The Betgames tab: the TV games' web widget, opened with the parameters BetgamesViewModel loads
 * (the player's Betgames token, or none for a guest), or the location notice when the device is
 * outside the player's country. The widget asks through the bridge for a login, and tells of a bet
 * it booked (the balance changed).
 */
public class BetgamesWidgetFragment extends CommonBaseFragmentMVVM<BetgamesViewModel> implements WVJavascriptResponseListener {

    /**
     * Argument keys: newInstance writes them and onCreate reads them back, so both sides must use
     * the same constants.
     */
    public static final String ANY_BOOL = "any_bool";
    public static final String LOGGED_IN = "any_new_bool";

    public boolean anyBool;
    public boolean loggedIn;
    public WebView webView;
    public View locationPrompt;

    /**
     * The flags travel in the arguments bundle rather than only in fields, because Android hands a
     * recreated fragment the same arguments.
     */
    public static BetgamesWidgetFragment newInstance(boolean anyBool, boolean loggedIn) {
        BetgamesWidgetFragment fragment = new BetgamesWidgetFragment();
        Bundle args = new Bundle();
        args.putBoolean(ANY_BOOL, anyBool);
        args.putBoolean(LOGGED_IN, loggedIn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The provider is scoped to this fragment, so after a configuration change the same view
        // model instance comes back.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(BetgamesViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_betgames;
    }

    @Override
    public boolean[] getLiveChatFlags() {
        // Five flags for the base class: the first, third and fourth are fixed, the second follows
        // anyBool and the fifth is the opposite of loggedIn.
        return new boolean[]{false, anyBool, true, true, !loggedIn};
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // With no arguments both flags stay at their default, false.
        if (getArguments() != null) {
            anyBool = getArguments().getBoolean(ANY_BOOL);
            loggedIn = getArguments().getBoolean(LOGGED_IN);
        }
        super.onCreate(savedInstanceState);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.wv_betgames);
        locationPrompt = view.findViewById(R.id.tv_betgames_location);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page reaches the bridge object under the name AndroidListener; the object is built
        // with this fragment as its listener.
        webView.addJavascriptInterface(new WVJavascriptInterface(this), "AndroidListener");

        // The observers follow the view's lifecycle, so no update reaches webView or
        // locationPrompt after the view is destroyed.
        viewModel.widgetData.observe(getViewLifecycleOwner(), this::loadWidget);
        viewModel.locationPromptVisible.observe(getViewLifecycleOwner(), visible -> {
            locationPrompt.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The two views always swap, so exactly one of them is visible.
            webView.setVisibility(visible ? View.GONE : View.VISIBLE);
        });
    }

    /** The widget with its token (a player's), partner code, currency and language. */
    public void loadWidget(BetgamesWidgetData data) {
        // buildUpon keeps any query already in widgetUrl, and each appended value is URL-encoded;
        // for a guest with no token the result ends in language, partner and currency only.
        Uri.Builder url = Uri.parse(data.widgetUrl).buildUpon()
                .appendQueryParameter("language", data.language);
        // A null part is left out of the URL rather than sent as the text null.
        if (data.parameters.getPartnerCode() != null) url.appendQueryParameter("partner", data.parameters.getPartnerCode());
        if (data.parameters.getCurrency() != null) url.appendQueryParameter("currency", data.parameters.getCurrency());
        if (data.parameters.getToken() != null) url.appendQueryParameter("token", data.parameters.getToken());
        webView.loadUrl(url.build().toString());
    }

    /** "login": the widget needs a player; "bet": a bet was booked, so the header's balance is reloaded. */
    @Override
    public void onMessage(String jsParams, JSONObject jsonData) {
        if (webView == null) return;
        // Bridge calls arrive on a WebView background thread, so the work is posted to the UI
        // thread.
        webView.post(() -> {
            // The fragment may be detached by the time the posted work runs, and both branches
            // below need a context.
            if (getContext() == null) return;
            if ("login".equals(jsParams)) {
                startActivity(LoginActivity.createIntent(getContext(), ""));
            } else if ("bet".equals(jsParams)) {
                // setPackage limits the broadcast to receivers inside this app.
                getContext().sendBroadcast(new Intent(AppActions.RefreshBalance).setPackage(getContext().getPackageName()));
            } else {
                TLog.d("Betgames widget: " + jsParams);
            }
        });
    }

    @Override
    public void onError(String error, String jsData) {
        // Errors are only logged; nothing changes on screen.
        TLog.e("Betgames widget: " + error + " " + jsData);
    }
}
