/*
 * Hosts the casino page in a WebView whose scripts call back through a bridge registered as
 * "AndroidListener", with each message handled in onMessage: it starts the widget, asks for login,
 * triggers a balance check or shows the game error. checkFunds takes the balance outcome and
 * either opens a deposit, chip-transfer or error dialog, or builds a launchGame JSON payload and
 * starts GameActivity with it. onCreate reads the construction flags and any deep-link path before
 * the view exists. onViewCreated configures the WebView, and onPause and onResume switch page
 * JavaScript off and back on.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;
import com.evtario.sportpesa.gamesmodule.data.params.CasinoWidgetParams;
import com.evtario.sportpesa.gamesmodule.data.params.DetailParams;
import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;

import e.g.a.b.d.p.f_2;
import e.g.b.c0.e_2;
import com.evtario.sportpesa.common.ui.base.BaseFragment;
import com.evtario.sportpesa.common.utils.StringUtils;
import com.evtario.sportpesa.common.utils.dialogs.InfoDialog;
import com.evtario.sportpesa.config.AppConfig;
import com.evtario.sportpesa.funds.balance.ui.mvp.BalanceListener;
import com.evtario.sportpesa.funds.balance.ui.mvp.BalanceRequests;
import com.evtario.sportpesa.games.GamesIds;
import com.evtario.sportpesa.games.GamesLayouts;
import com.evtario.sportpesa.games.GamesStrings;
import com.evtario.sportpesa.games.mvp.CasinoPresenter;
import com.evtario.sportpesa.games.mvp.CasinoView;
import com.evtario.sportpesa.games.ui.EvaluateScriptTask;
import com.evtario.sportpesa.games.ui.GameWebViewClient;
import com.evtario.sportpesa.games.ui.HomepageListener;
import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.games.ui.web.bridge.WebGameView;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * Fragment hosting the casino games web view.
 */
@SuppressLint("NonConstantResourceId")
public class CasinoFragment extends BaseFragment
        implements CasinoView, WebGameView, BalanceListener {

    /**
     * Filled by CasinoFragment_ViewBinding when the view is bound and set back to null on unbind,
     * which is why onPause and onResume check it for null.
     */
    @BindView(GamesIds.webview)
    public WebView webView;

    /**
     * setLoading forwards every call here, so it must be assigned before the presenter first calls
     * setLoading.
     */
    public BalanceRequests dialogPresenter;

    public CasinoPresenter presenter;

    public Gson gson;
    /**
     * Read from the "any_bool" argument; it is also passed on to loadWidget and blocks the
     * download dialog when true.
     */
    public boolean anyBool;
    /**
     * Read from "any_new_bool"; it is copied into getFlags index 1.
     */
    public boolean anyNewBool;
    /**
     * Read from "is_auth"; getFlags stores its negation at index 4.
     */
    public boolean isAuth;
    /**
     * Kept so showGameError never stacks a second error dialog and onPause can dismiss the one
     * showing.
     */
    public Dialog errorDialog;
    /**
     * Reset to "" in onViewCreated; checkFunds launches a game only while this is non-empty.
     */
    public String link;
    public String category;
    /**
     * Taken from a deep-link path in onCreate and sent as the game id in the launchGame payload.
     */
    public String gameId;
    /**
     * Kept so onPause can close the download prompt it refers to.
     */
    public DownloadCasinoAppDialogFragment downloadDialog;
    public InfoDialog dialogHelper;

    /**
     * Stores the three flags under the keys that onCreate reads back. A fragment built with the
     * plain constructor has no arguments, so all three flags stay false.
     */
    public static CasinoFragment newInstance(boolean anyBool,
                                             boolean anyNewBool,
                                             boolean isAuth) {
        CasinoFragment f = new CasinoFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", anyBool);
        args.putBoolean("any_new_bool", anyNewBool);
        args.putBoolean("is_auth", isAuth);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return GamesLayouts.fragment_casino;
    }

    /**
     * Returns five flags for the base fragment. Index 0 is left false, indices 2 and 3 are always
     * true, and 1 and 4 follow the arguments: isAuth false with anyNewBool true gives {false,
     * true, true, true, true}.
     */
    @Override public boolean[] getFlags() {
        boolean[] flags = new boolean[5];
        flags[4] = !isAuth;
        flags[3] = true;
        flags[2] = true;
        flags[1] = anyNewBool;
        return flags;
    }

    /**
     * Forwards to the balance presenter with false as the first argument and the loading state as
     * the second.
     */
    @Override public void setLoading(boolean bool) {
        dialogPresenter.loadBalance(false, bool);
    }

    /**
     * Opens the pending game when possible, otherwise asks for a chip transfer,
     * a deposit or shows the game error.
     */
    @Override public void checkFunds(BigDecimal balance,
                                     boolean isGameOpen,
                                     boolean isDeposit,
                                     boolean isLoggedOut,
                                     boolean isTransfer) {
        // Every branch needs a logged-in user, and balance is only compared when isLoggedOut is
        // false, so it may be null only for a logged-out call. A dialog path is taken when the
        // balance is zero or less, a transfer is requested or a game is already open.
        if (!isLoggedOut && (balance.compareTo(BigDecimal.ZERO) <= 0 || isTransfer ||
                isGameOpen)) {
            // This is true for a positive balance without a transfer request, or for any deposit
            // request. In the else case no deposit was asked for and either the balance is zero or
            // less or a transfer was requested.
            if (balance.compareTo(BigDecimal.ZERO) > 0 && !isTransfer || isDeposit) {
                // The deposit dialog needs both an empty balance and a deposit request. For
                // example, balance 10 with isGameOpen true and isDeposit false skips it and shows
                // the game error instead; balance 10 with isDeposit and isTransfer true and
                // isGameOpen false does nothing.
                if (balance.compareTo(BigDecimal.ZERO) <= 0 && isDeposit) {
                    DepositFundsDialogFragment depositDialog =
                            new DepositFundsDialogFragment();
                    if (!depositDialog.R6()) {
                        depositDialog.G7(false);
                        depositDialog.show(h6(), "");
                    }
                } else if (isGameOpen) {
                    showGameError();
                }
            } else {
                // For example, balance 0 with isDeposit, isTransfer and isGameOpen all false ends
                // here and offers the chip transfer.
                TransferChipsDialogFragment transferFragment =
                        TransferChipsDialogFragment.newInstance(false);
                if (!transferFragment.R6()) {
                    transferFragment.G7(false);
                    transferFragment.show(h6(), "");
                }
            }
        } else if (!isLoggedOut && StringUtils.isNotEmpty(link)) {
            String username = presenter.prefs.getUsername();
            String token = presenter.prefs.getToken();
            LoginResponse loginResponse = presenter.prefs.getLoginResponse();
            // With no saved login response, an empty country code is sent.
            String countryIso = loginResponse != null ?
                    loginResponse.getCountryISO() :
                    "";
            presenter.analytics.logEvent("Open_game");
            presenter.pendingRequest = null;
            CasinoView view = (CasinoView) presenter.view;
            // Falls back to "en" when no language is stored.
            String language = StringUtils.isNotEmpty(presenter.prefs.getLanguage()) ?
                    presenter.prefs.getLanguage() :
                    "en";
            String currency = presenter.prefs.getCurrency();
            DetailParams params = new DetailParams("launchGame", username, language,
                    currency, countryIso, gameId, token, null, "");
            // The payload is the launch details wrapped in CasinoWidgetParams and serialized with
            // the presenter's Gson. It travels to GameActivity as the "content" extra.
            String content = presenter.gson.toJson(new CasinoWidgetParams(params));
            // The third value is the stored username, or the phone number when the app uses phone
            // login.
            view.openGame(link, content, !AppConfig.isPhoneLogin() ?
                    presenter.prefs.getUsername() :
                    presenter.prefs.getPhoneNumber());
        }
    }

    /**
     * The listener is attached before showing, so the dialog's action goes to HomepageListener.
     * dialogHelper is created in onViewCreated, so this must not run before the view exists.
     */
    public final void showGameError() {
        if (errorDialog == null || !errorDialog.isShowing()) {
            dialogHelper.actionListener =
                    new HomepageListener(this);
            errorDialog = dialogHelper.showDialog(N6(GamesStrings.game_error_title),
                    N6(GamesStrings.game_error_desc),
                    N6(GamesStrings.back_to_homepage),
                    true,
                    true);
        }
    }

    /**
     * Joins both values into one message. For example, method "init" with message "timeout" gives
     * "Error getting the games=init||raw=timeout".
     */
    @Override
    public void onError(String method, String message) {
        e_2.N0(z6()
                , "Error getting the games=" + method + "||raw=" + message);
    }

    /**
     * The type must be non-null because equals is called on it. Since the four strings differ, at
     * most one branch runs per message, and unknown types are ignored.
     */
    @Override public void onMessage(String type, JSONObject payload) {
        // On "start" the widget is initialised first. The download prompt follows only when a
        // casino config is loaded, the stored preference (default true) still allows it, and this
        // build is not the casino app.
        if (type.equals("start")) {
            presenter.loadWidget("init", anyBool);
            f_2.a("jkasdjanksdjasd: on message");
            if (presenter.casinoConfig != null &&
                    presenter.prefs.sharedPreferences.getBoolean("show_download_casino_app_dialog", true) &&
                    !AppConfig.isCasinoApp()) {
                ((CasinoView) presenter.view).showDownloadDialog(
                        presenter.casinoConfig.getCasinoAppUrl());
            }
        }

        // A null payload becomes the text "null", which Gson parses to null, so an empty game
        // payload is stored before the login dialog opens.
        if (type.equals("noLogged")) {
            PayloadParam payloadParam =
                    gson.fromJson(String.valueOf(payload), PayloadParam.class);
            presenter.prefs.setGamePayload(payloadParam != null ?
                    payloadParam.getPayload() :
                    "");
            LoginFragment loginFragment = new LoginFragment();
            if (!loginFragment.R6()) {
                loginFragment.G7(false);
                loginFragment.show(h6(), "");
            }
        }

        // A transfer request from the page makes the presenter check the balance with true.
        if (type.equals("transfer")) {
            presenter.checkBalance(true);
        }

        if (type.equals("openCasinoGamesErrorModal")) {
            showGameError();
        }
    }

    /**
     * The prompt is skipped entirely when anyBool is true. The link travels in the "link" argument
     * that DownloadCasinoAppDialogFragment.onCreate reads.
     */
    @Override public void showDownloadDialog(String link) {
        if (!anyBool) {
            DownloadCasinoAppDialogFragment fragment = new DownloadCasinoAppDialogFragment();
            Bundle args = new Bundle();
            args.putString("link", link);
            fragment.setArguments(args);
            this.downloadDialog = fragment;
            if (!fragment.R6() && !downloadDialog.U6())
                downloadDialog.show(h6() != null ?
                        h6() :
                        null, "");
        }
    }

    @Override public void showCompleteProfile() {
        CompleteProfileDialogFragment completeProfile =
                new CompleteProfileDialogFragment();
        if (completeProfile.R6())
            return;
        completeProfile.G7(false);
        completeProfile.show(h6(), "");
    }

    /**
     * Passes the three values as the extras "link", "content" and "kphone", which
     * GameActivity.onCreate reads from its intent.
     */
    @Override
    public void openGame(String link, String content, String kphone) {
        Intent intent = new Intent(z6(), GameActivity.class);
        intent.putExtra("link", link);
        intent.putExtra("content", content);
        intent.putExtra("kphone", kphone);
        startActivity(intent);
    }

    @Override
    public void loadUrl(String link) {
        webView.loadUrl(link);
    }

    /**
     * anyBool is read before the deep-link branches because they pass it to loadWidget. The
     * presenter must already be set whenever a VIEW intent with data arrives.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            anyBool = getArguments().getBoolean("any_bool");
        Intent intent = m5().getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // Deep link: open the category or the game named in the path
        if (action != null &&
                action.equals(Intent.ACTION_VIEW) &&
                data != null) {
            // "category" is tested before "virtuals" and "game", so it wins when several appear.
            // For example, "/casino/category/slots" splits into "/casino/" and "/slots", and the
            // category becomes "slots".
            if (data.getPath().contains("category")) {
                String[] infos = data.getPath().split("category");
                if (infos.length > 1) {
                    category = infos[1].replace("/", "");
                    // The write is made while holding the SharedPreferences object's lock, and
                    // apply() persists it asynchronously.
                    synchronized (presenter.prefs.sharedPreferences) {
                        presenter.prefs.sharedPreferences.edit()
                                .putString("category", category).apply();
                    }
                    presenter.loadWidget("init", anyBool);
                }
            } else if (data.getPath().contains("virtuals") && anyBool) {
                if (data.getPath().contains("game")) {
                    String[] infos = data.getPath().split("game");
                    if (infos.length > 1) {
                        // Only the text between the first and second "game" is used. The first
                        // slash is dropped and the remaining slashes become "#", so
                        // "/virtuals/game/abc/def" gives "abc#def".
                        gameId = infos[1].replaceFirst("/", "").replace("/", "#");
                        presenter.prefs.setGamePayload(gameId);
                        anyBool = true;
                        presenter.loadWidget("init", true);
                    }
                }
            } else if (data.getPath().contains("game")) {
                String[] infos = data.getPath().split("game");
                if (infos.length > 1) {
                    gameId = infos[1].replaceFirst("/", "").replace("/", "#");
                    presenter.prefs.setGamePayload(gameId);
                    presenter.loadWidget("init", anyBool);
                }
            }
        }

        // Serializes nulls and uses the given ISO-style date pattern; onMessage uses it to parse
        // "noLogged" payloads.
        gson = new GsonBuilder().serializeNulls()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .create();

        // The three flags are read again after the deep-link handling.
        Bundle args = getArguments();
        if (args != null) {
            anyBool = args.getBoolean("any_bool");
            anyNewBool = args.getBoolean("any_new_bool");
            isAuth = args.getBoolean("is_auth");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        b0_3.z2();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared each time the view is created, so checkFunds cannot launch until a new link is
        // set.
        link = "";
        dialogHelper = new InfoDialog(z6());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setVerticalScrollBarEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.requestFocus();

        if (AppConfig.isDebug())
            WebView.setWebContentsDebuggingEnabled(true);
        // Page scripts reach this fragment through the global name "AndroidListener", so the name
        // must match what the page calls.
        webView.addJavascriptInterface(new AndroidBridge(this),
                "AndroidListener");
        webView.setWebViewClient(new GameWebViewClient(this));
    }

    /**
     * Posting queues the script on the WebView's UI thread, so this may be called from the
     * bridge's thread.
     */
    @Override public void evaluateScript(String script) {
        webView.post(new EvaluateScriptTask(this, script));
    }

    /**
     * Open dialogs are closed and page JavaScript is switched off while paused; onResume switches
     * it back on.
     */
    @Override public void onPause() {
        super.onPause();
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
        if (downloadDialog != null && downloadDialog.U6())
            downloadDialog.D7();

        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }
}
