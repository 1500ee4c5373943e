package com.evtario.sportpesa.gamesmodule.ui.casino;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.c0_2;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;
import com.evtario.sportpesa.gamesmodule.ui.deposit_funds.DepositFundsDialogFragment;
import com.evtario.sportpesa.gamesmodule.ui.download_casino.DownloadCasinoAppDialogFragment;

import dc.FragmentCasinoBinding;

import ge.UiRunnable;
import ge.ViewModelFactory;

import hb.n_2;
import hb.o_2;

import je.CollectionUtils;

import ke.InfoDialog;

import m9.DialogActionListener;

import mg.GamesLayoutRes;
import mg.GamesStringRes;

import org.json.JSONObject;

import tg.CasinoObserver;

import u4.ViewModelProvider;

import vd.CommonStringRes;

import wg.CasinoJsInterface;
import wg.JsEventListener;

import te.DeviceInfo;

import d9.AppComponent;

import yd.AvatarBroadcastActions;

import zf.FragmentWebViewClient;

/**
 * Hosts the casino or virtuals web widget in a WebView, feeds it the init JSON from
 * CasinoViewModel and reacts to events the page sends back through handleJsEvent.
 */
@SuppressLint("NonConstantResourceId")
public class CasinoFragment extends CommonBaseFragmentMVVM<CasinoViewModel> implements JsEventListener {
    public FragmentCasinoBinding binding;
    public boolean isVirtuals, isAuthenticated, sessionInvalid, isAnyNew;
    public String savedGameId, gameId, currentQuery;

    public n_2 gson;
    public CasinoObserver widgetUrlObserver, errorObserver, widgetParamsObserver, locationBlockedObserver, loadObserver, widgetResponseObserver,
            gameLaunchObserver, balanceObserver;
    public DownloadCasinoAppDialogFragment downloadAppDialog;

    public Dialog errorDialog;
    public InfoDialog gameErrorDialogBuilder;
    public static final int defaultFlags = 0;
    public ChipsBalanceViewModel chipsBalanceViewModel;
    public final c0_2 broadcastReceiver = new c0_2(this, 10);

    /**
     * @param isAuth whether the user is signed in; when a game id is given and the user is not,
     *               the login screen is opened
     */
    public static CasinoFragment newInstance(boolean virtuals, boolean isNew, boolean isAuth) {
        CasinoFragment casinoFragment = new CasinoFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", virtuals);
        args.putBoolean("any_new_bool", isNew);
        args.putBoolean("is_auth", isAuth);
        casinoFragment.P0(args);
        return casinoFragment;
    }

    /**
     * Same as newInstance, with a game id under "id". j0 saves it and, when the user is signed
     * out, opens login and marks the session invalid.
     */
    public static CasinoFragment newInstanceWithId(boolean virtuals, boolean isNew, boolean isAuth, String id) {
        CasinoFragment casinoFragment = new CasinoFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", virtuals);
        args.putBoolean("any_new_bool", isNew);
        args.putBoolean("is_auth", isAuth);
        args.putString("id", id);
        casinoFragment.P0(args);
        return casinoFragment;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(CasinoViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return GamesLayoutRes.fragment_casino;
    }

    @Override
    public final void j0(Bundle bundle) {
        super.j0(bundle);
        if (!isVirtuals) {
            viewModel.saveCategory(viewModel.appSettings.getSettings().getDefaultCasinoCategoryAndroid());
        }
        chipsBalanceViewModel = new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(ChipsBalanceViewModel.class);
        registerReceiverCompat(broadcastReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_UPDATE));
        Intent intent = I().getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // For deep links, the first matching keyword wins, so a path containing both "category"
        // and "game" is handled as a category link. Only the text after the first split is used.
        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null) {
            if (data.getPath().contains("category")) {
                String[] arr = data.getPath().split("category");
                if (arr.length > 1) {
                    // Example: "/casino/category/slots/" splits into ["/casino/", "/slots/"],
                    // which gives "slots".
                    String value = arr[1].replace("/", "");
                    viewModel.saveCategory(value);
                    viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
                }
            } else if (data.getPath().contains("virtuals") && isVirtuals) {
                if (data.getPath().contains("game")) {
                    String[] arr = data.getPath().split("game");
                    if (arr.length > 1) {
                        // Example: "/virtuals/game/42/7" gives "/42/7", then "42/7", then "42#7".
                        // The first slash is dropped and the rest become '#'.
                        String value = arr[1].replaceFirst("/", "").replace("/", "#");
                        gameId = value;
                        viewModel.saveGameId(value);
                        isVirtuals = true;
                        viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
                    }
                }
            } else if (data.getPath().contains("game")) {
                String[] arr = data.getPath().split("game");
                if (arr.length > 1) {
                    // This is the same conversion as the virtuals branch, so "/game/42/7" yields
                    // "42#7".
                    String value = arr[1].replaceFirst("/", "").replace("/", "#");
                    gameId = value;
                    viewModel.saveGameId(value);
                    viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
                }
            }
        }

        o_2 gsonBuilder = new o_2();
        gsonBuilder.g = true;
        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        gson = gsonBuilder.a();

        if (A != null) {
            isVirtuals = A.getBoolean("any_bool");
            isAnyNew = A.getBoolean("any_new_bool");
            isAuthenticated = A.getBoolean("is_auth");
        }

        if (A != null && A.containsKey("id")) {
            gameId = A.getString("id");
            if (gameId != null) {
                viewModel.saveGameId(gameId);
                // When signed out, sessionInvalid=true stops loadCasinoWidget from clearing the
                // stored game id, so the game is still known after login.
                if (!isAuthenticated) {
                    openLoginScreen();
                    sessionInvalid = true;
                }
                // For virtuals, the load is left to the page's "start" event.
                if (!isVirtuals)
                    viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
            }
        }

        // These two observers are attached here rather than in onViewCreated. m0 removes them
        // along with the others.
        balanceObserver = new CasinoObserver(this, 6);
        chipsBalanceViewModel.chipsBalance.l(H0(), balanceObserver);

        gameLaunchObserver = new CasinoObserver(this, 7);
        viewModel.launchGameEvent.l(H0(), gameLaunchObserver);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCasinoBinding.inflate(P());
        hostCallback.onViewInflating();

        // The id is saved again for virtuals, whose widget load was deferred in j0, so the stored
        // value is present when "start" arrives.
        if (isVirtuals && CollectionUtils.isNotEmpty(gameId))
            viewModel.saveGameId(gameId);

        return binding.a();

    }

    public final void openLoginScreen() {
        String loc = isVirtuals ? "SCVirtuals" : "SCCasino";
        U0(LoginActivity.createIntent(L(), loc));
    }

    @Override
    public final void l0() {
        X = true;
        // This pairs with registerReceiverCompat in j0.
        I().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{false, isAnyNew, true, true, !isAuthenticated};
    }

    @Override
    public final void m0() {
        // This removes every observer attached in j0 and onViewCreated. Keep the list in step when
        // adding an observer.
        super.m0();
        viewModel.lifecycleLiveData.p(widgetResponseObserver);
        viewModel.errorEvent.p(errorObserver);
        viewModel.widgetResponse.p(widgetParamsObserver);
        viewModel.loadEvent.p(loadObserver);
        viewModel.launchGameEvent.p(gameLaunchObserver);
        viewModel.themedUrl.p(widgetUrlObserver);
        viewModel.locationBlocked.p(locationBlockedObserver);
        chipsBalanceViewModel.chipsBalance.p(balanceObserver);
    }

    @Override
    public final void q0() {
        super.q0();
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }

        if (downloadAppDialog != null) {
            if (downloadAppDialog.f0())
                downloadAppDialog.V0();
        }
    }

    public final void showDepositFunds() {
        DepositFundsDialogFragment dialog = new DepositFundsDialogFragment();
        if (dialog.c0())
            return;
        dialog.Z0(false);
        dialog.b1(K(), "");
    }

    public final void showGameErrorDialog() {
        // Only one error dialog is shown at a time. A repeated event while it is open is ignored.
        if (errorDialog == null || !errorDialog.isShowing()) {
            gameErrorDialogBuilder.listener = new DialogActionListener(this, 21);
            errorDialog = gameErrorDialogBuilder
                    .showDialog(Z(CommonStringRes.game_error_title),
                            Z(CommonStringRes.game_error_desc),
                            Z(CommonStringRes.back_to_homepage),
                            true);
        }
    }

    @Override
    public final void onGamesError(String e, String dataString) {
        // Only the raw payload is logged; the exception text is dropped.
        AppComponent.logError(L(), "Error getting the games=Error parsing||raw=" + dataString);
    }

    @Override
    public final void s0() {
        super.s0();
        // JavaScript is re-enabled whenever s0 runs. The check covers a binding without a WebView.
        if (binding.webView != null)
            binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        widgetResponseObserver = new CasinoObserver(this, 0);
        viewModel.lifecycleLiveData.l(H0(), widgetResponseObserver);

        errorObserver = new CasinoObserver(this, 1);
        viewModel.errorEvent.l(H0(), errorObserver);

        widgetParamsObserver = new CasinoObserver(this, 2);
        viewModel.widgetResponse.l(H0(), widgetParamsObserver);

        loadObserver = new CasinoObserver(this, 3);
        viewModel.loadEvent.l(H0(), loadObserver);

        widgetUrlObserver = new CasinoObserver(this, 4);
        viewModel.themedUrl.l(H0(), widgetUrlObserver);

        locationBlockedObserver = new CasinoObserver(this, 5);
        viewModel.locationBlocked.l(H0(), locationBlockedObserver);

        currentQuery = "";

        gameErrorDialogBuilder = new InfoDialog(L());

        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setScrollbarFadingEnabled(false);
        binding.webView.requestFocus();

        // setWebContentsDebuggingEnabled is process-wide, so it applies to every WebView in the
        // app, and only in debuggable builds.
        if (DeviceInfo.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The page calls into the app under the name "AndroidListener"; renaming it breaks those
        // calls.
        binding.webView.addJavascriptInterface(new CasinoJsInterface(this), "AndroidListener");

        binding.webView.setWebViewClient(new FragmentWebViewClient(this, 2));
    }

    @Override
    public final void handleJsEvent(String event, JSONObject obj) {
        // Events are matched by independent ifs, and unknown names are ignored. event must be
        // non-null, or equals throws.
        if (event.equals("start"))
            viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
        if (event.equals("noLogged")) {
            // The payload becomes the stored game id so the game can reopen after login. If it
            // does not parse, the empty string is stored.
            PayloadParam param = gson.c(String.valueOf(obj), PayloadParam.class);
            viewModel.saveGameId(param != null ? param.getPayload() : "");
            openLoginScreen();
        }
        if (event.equals("sessionExpired") || event.equals("loggedFromOtherDevice")) {
            int message = GamesStringRes.logged_other_device;
            PayloadParam param = gson.c(String.valueOf(obj), PayloadParam.class);
            viewModel.saveGameId(param != null ? param.getPayload() : "");
            // This keeps the stored game id through the next widget load. Both events share this
            // branch and differ only in the message shown.
            sessionInvalid = true;
            if (event.equals("sessionExpired"))
                message = CommonStringRes.err_token_expired;

            notifyMessageListener(false, Z(message), isVirtuals ? "SCVirtuals" : "SCCasino");
        }
        if (event.equals("transfer")) {
            viewModel.loadCasinoGames(true);
        }
        if (event.equals("openCasinoGamesErrorModal")) {
            showGameErrorDialog();
        }
        if (event.equals("scrollToTop")) {
            // new Handler() binds to the calling thread's Looper and throws if that thread has
            // none. The task runs 100 ms later.
            new Handler().postDelayed(new UiRunnable(this, 5), 100L);
        }

    }
}
