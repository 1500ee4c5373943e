/*
 * Hosts the casino or virtuals game widget in a WebView and passes events between the page and
 * CasinoViewModel. onCreate reads the arguments and any ACTION_VIEW deep link on the host
 * activity's intent. It stores a category or game id through the view model and may request the
 * widget. onViewCreated attaches observers to the view model's LiveData and sets up the WebView
 * with an AndroidBridge exposed as "AndroidListener". Page events come back through onMessage,
 * which reloads the widget, opens login, reports an ended session, refreshes balances or shows
 * dialogs.
 */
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
import com.evtario.sportpesa.gamesmodule.ui.DepositFundsDialogFragment;
import com.evtario.sportpesa.gamesmodule.ui.DownloadCasinoAppDialogFragment;
import com.evtario.sportpesa.games.mvp.DownloadPresenter;

import dc.FragmentCasinoBinding;

import ge.UiRunnable;
import factories.ViewModelFactory;

import hb.n_2;
import hb.o_2;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import dialogs.InfoDialog;

import m9.DialogActionListener;

import mg.GamesLayoutRes;
import mg.GamesStringRes;

import org.json.JSONObject;

import tg.CasinoObserver;

import androidx.lifecycle.ViewModelProvider;

import vd.CommonStringRes;

import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.games.ui.web.bridge.WebGameView;

import device.DeviceInfo;

import components.AppComponent;

import broadcast.AvatarBroadcastActions;

import zf.GameWebViewClient;

@SuppressLint("NonConstantResourceId")
public class CasinoFragment extends CommonBaseFragmentMVVM<CasinoViewModel> implements WebGameView {
    public FragmentCasinoBinding binding;
    /**
     * isVirtuals comes from "any_bool" and can also be set by a virtuals deep link. sessionInvalid
     * starts false and turns true when a signed-out user opens a game id, or when the page reports
     * an expired or replaced session. It is passed to each loadCasinoWidget call.
     */
    public boolean isVirtuals, isAuthenticated, sessionInvalid, isAnyNew;
    /**
     * gameId comes from the "id" argument or a deep link path. currentQuery is reset to an empty
     * string on each onViewCreated.
     */
    public String savedGameId, gameId, currentQuery;

    public n_2 gson;
    /**
     * Each observer wraps this fragment with its own index. All are attached with the activity as
     * lifecycle owner, so detaching them is left to onDestroyView.
     */
    public CasinoObserver widgetUrlObserver, errorObserver, widgetParamsObserver, locationBlockedObserver, loadObserver, widgetResponseObserver,
            gameLaunchObserver, balanceObserver;
    /**
     * Kept so onPause can dismiss it and so showDownloadDialog can skip a second copy while one is
     * added.
     */
    public DownloadCasinoAppDialogFragment downloadAppDialog;

    /**
     * Kept so showGameErrorDialog does not stack dialogs and so onPause can dismiss it.
     */
    public Dialog errorDialog;
    public InfoDialog gameErrorDialogBuilder;
    public static final int defaultFlags = 0;
    public ChipsBalanceViewModel chipsBalanceViewModel;
    /**
     * Registered for AvatarBroadcastActions.ACTION_UPDATE in onCreate and unregistered in
     * onDestroy.
     */
    public final c0_2 broadcastReceiver = new c0_2(this, 10);

    /**
     * @param isAuth whether the user is signed in; when a game id is given and the user is not,
     *               the login screen is opened
     */
    public static CasinoFragment newInstance(boolean virtuals, boolean isNew, boolean isAuth) {
        CasinoFragment casinoFragment = new CasinoFragment();
        Bundle args = new Bundle();
        // These keys are read back in onCreate into isVirtuals, isAnyNew and isAuthenticated.
        args.putBoolean("any_bool", virtuals);
        args.putBoolean("any_new_bool", isNew);
        args.putBoolean("is_auth", isAuth);
        casinoFragment.setArguments(args);
        return casinoFragment;
    }

    /**
     * Same as newInstance, with a game id under "id". onCreate saves it and, when the user is signed
     * out, opens login and marks the session invalid.
     */
    public static CasinoFragment newInstance(boolean virtuals, boolean isNew, boolean isAuth, String id) {
        CasinoFragment casinoFragment = new CasinoFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_bool", virtuals);
        args.putBoolean("any_new_bool", isNew);
        args.putBoolean("is_auth", isAuth);
        args.putString("id", id);
        casinoFragment.setArguments(args);
        return casinoFragment;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment. The same factory argument is used for ChipsBalanceViewModel in
        // onCreate.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(CasinoViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return GamesLayoutRes.fragment_casino;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // isVirtuals is read first because the default category and the deep link branches below
        // depend on it. The arguments are read again further down together with the other flags.
        if (getArguments() != null)
            isVirtuals = getArguments().getBoolean("any_bool");
        if (!isVirtuals) {
            // Saved before the deep link is handled, so a category taken from the link overwrites
            // this default.
            viewModel.saveCategory(viewModel.appSettings.getSettings().getDefaultCasinoCategoryAndroid());
        }
        chipsBalanceViewModel = new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(ChipsBalanceViewModel.class);
        registerReceiverCompat(broadcastReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_UPDATE));
        Intent intent = getActivity().getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only an ACTION_VIEW intent with data counts as a deep link.
        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null) {
            // The branches are tried in order, so a path with "category" wins over "virtuals" or
            // "game". For "/casino/category/slots/" the split gives ["/casino/", "/slots/"], and
            // removing the slashes leaves "slots".
            if (data.getPath().contains("category")) {
                String[] arr = data.getPath().split("category");
                if (arr.length > 1) {
                    String value = arr[1].replace("/", "");
                    viewModel.saveCategory(value);
                    // sessionInvalid is still false at this point, because it is only set further
                    // down.
                    viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
                }
            } else if (data.getPath().contains("virtuals") && isVirtuals) {
                if (data.getPath().contains("game")) {
                    String[] arr = data.getPath().split("game");
                    if (arr.length > 1) {
                        // For "/virtuals/game/abc/1", arr[1] is "/abc/1". The first slash is
                        // dropped and the remaining one becomes '#', giving "abc#1".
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
                    // Same id conversion as the virtuals branch, applied to any other path that
                    // contains "game".
                    String value = arr[1].replaceFirst("/", "").replace("/", "#");
                    gameId = value;
                    viewModel.saveGameId(value);
                    viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
                }
            }
        }

        // The object built here is kept in gson and used by onMessage to read event payloads into
        // PayloadParam.
        o_2 gsonBuilder = new o_2();
        gsonBuilder.g = true;
        gsonBuilder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        gson = gsonBuilder.a();

        if (getArguments() != null) {
            isVirtuals = getArguments().getBoolean("any_bool");
            isAnyNew = getArguments().getBoolean("any_new_bool");
            isAuthenticated = getArguments().getBoolean("is_auth");
        }

        if (getArguments() != null && getArguments().containsKey("id")) {
            gameId = getArguments().getString("id");
            // A null value under "id" skips this whole block.
            if (gameId != null) {
                viewModel.saveGameId(gameId);
                // A signed-out user is sent to login while the id stays in preferences.
                // sessionInvalid then stops loadCasinoWidget from clearing that stored id.
                if (!isAuthenticated) {
                    openLoginScreen();
                    sessionInvalid = true;
                }
                if (!isVirtuals)
                    viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
            }
        }

        // These two observers are created and first attached here, and attached again in onViewCreated.
        // onDestroyView removes them along with the others.
        balanceObserver = new CasinoObserver(this, 6);
        chipsBalanceViewModel.chipsBalanceData.observe(requireActivity(), balanceObserver);

        gameLaunchObserver = new CasinoObserver(this, 7);
        viewModel.launchGameEvent.observe(requireActivity(), gameLaunchObserver);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCasinoBinding.inflate(getLayoutInflater());
        hostCallback.onViewInflating();

        // The id is saved again for virtuals, whose widget load was deferred in onCreate, so the stored
        // value is present when "start" arrives.
        if (isVirtuals && StringUtils.isNotEmpty(gameId))
            viewModel.saveGameId(gameId);

        return binding.a();

    }

    public final void openLoginScreen() {
        // The same label is passed to notifyMessageListener in onMessage.
        String loc = isVirtuals ? "SCVirtuals" : "SCCasino";
        startActivity(LoginActivity.createIntent(getContext(), loc));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiverCompat in onCreate.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Index 1 follows isAnyNew and index 4 is true only when signed out. The other three
        // values are fixed.
        return new boolean[]{false, isAnyNew, true, true, !isAuthenticated};
    }

    @Override
    public final void onDestroyView() {
        // This removes every observer attached in onCreate and onViewCreated. Keep the list in step when
        // adding an observer.
        super.onDestroyView();
        viewModel.lifecycleLiveData.removeObserver(widgetResponseObserver);
        viewModel.errorEvent.removeObserver(errorObserver);
        viewModel.widgetResponse.removeObserver(widgetParamsObserver);
        viewModel.loadEvent.removeObserver(loadObserver);
        viewModel.launchGameEvent.removeObserver(gameLaunchObserver);
        viewModel.themedUrl.removeObserver(widgetUrlObserver);
        viewModel.locationBlocked.removeObserver(locationBlockedObserver);
        chipsBalanceViewModel.chipsBalanceData.removeObserver(balanceObserver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both dialogs are closed on pause. The download dialog is closed only when it is
        // currently visible.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }

        if (downloadAppDialog != null) {
            if (downloadAppDialog.isVisible())
                downloadAppDialog.dismiss();
        }
    }

    public final void showDepositFunds() {
        DepositFundsDialogFragment dialog = new DepositFundsDialogFragment();
        if (dialog.isAdded())
            return;
        // Non-cancelable, so the dialog can only be closed from inside it.
        dialog.setCancelable(false);
        dialog.show(getParentFragmentManager(), "");
    }

    /**
     * The casino-app download prompt on the casino (not virtuals) widget's start, until the player
     * answers it, where the config offers the app (casinoWebUrl) and does not switch it off.
     */
    public final void showDownloadDialog() {
        // Returns early for any of these: virtuals, a casino build, no config, the config switch,
        // an empty casinoWebUrl, the stored KEY_SHOW_DIALOG being false (true when unset), or a
        // dialog already added.
        if (isVirtuals || DeviceInfo.isCasino() || viewModel.appConfig == null
                || viewModel.appConfig.isDownloadCasinoDialogDisabled()
                || !StringUtils.isNotEmpty(viewModel.appConfig.getCasinoWebUrl())
                || !viewModel.appSettings.pref.getBoolean(DownloadPresenter.KEY_SHOW_DIALOG, true)
                || (downloadAppDialog != null && downloadAppDialog.isAdded())) {
            return;
        }
        downloadAppDialog = new DownloadCasinoAppDialogFragment();
        Bundle args = new Bundle();
        // The dialog receives the download link under "link".
        args.putString("link", viewModel.appConfig.getCasinoWebUrl());
        downloadAppDialog.setArguments(args);
        downloadAppDialog.show(getParentFragmentManager(), "");
    }

    public final void showGameErrorDialog() {
        // Builds a dialog only when none is showing. gameErrorDialogBuilder is created in
        // onViewCreated, so this must not run before that.
        if (errorDialog == null || !errorDialog.isShowing()) {
            gameErrorDialogBuilder.listener = new DialogActionListener(this, 21);
            errorDialog = gameErrorDialogBuilder
                    .showDialog(getString(CommonStringRes.game_error_title),
                            getString(CommonStringRes.game_error_desc),
                            getString(CommonStringRes.back_to_homepage),
                            true);
        }
    }

    @Override
    public final void onError(String e, String dataString) {
        // Only the raw data string is logged, after a fixed prefix.
        AppComponent.logError(getContext(), "Error getting the games=Error parsing||raw=" + dataString);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // JavaScript is re-enabled whenever onResume runs. The check covers a binding without a WebView.
        if (binding.webView != null)
            binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        widgetResponseObserver = new CasinoObserver(this, 0);
        // Observing with the activity as owner keeps these observers active past this fragment's
        // view, which is why they are removed by hand.
        viewModel.lifecycleLiveData.observe(requireActivity(), widgetResponseObserver);

        errorObserver = new CasinoObserver(this, 1);
        viewModel.errorEvent.observe(requireActivity(), errorObserver);

        widgetParamsObserver = new CasinoObserver(this, 2);
        viewModel.widgetResponse.observe(requireActivity(), widgetParamsObserver);

        loadObserver = new CasinoObserver(this, 3);
        viewModel.loadEvent.observe(requireActivity(), loadObserver);

        widgetUrlObserver = new CasinoObserver(this, 4);
        viewModel.themedUrl.observe(requireActivity(), widgetUrlObserver);

        locationBlockedObserver = new CasinoObserver(this, 5);
        viewModel.locationBlocked.observe(requireActivity(), locationBlockedObserver);

        // On the first onViewCreated, these two are already attached to the same activity owner,
        // so LiveData ignores the call. After onDestroyView has removed them, this attaches them
        // again.
        chipsBalanceViewModel.chipsBalanceData.observe(requireActivity(), balanceObserver);
        viewModel.launchGameEvent.observe(requireActivity(), gameLaunchObserver);

        currentQuery = "";

        // Created for each view. showGameErrorDialog depends on it.
        gameErrorDialogBuilder = new InfoDialog(getContext());

        binding.webView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on for the page to call the bridge registered below. onResume turns
        // it on again.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setScrollbarFadingEnabled(false);
        binding.webView.requestFocus();

        if (DeviceInfo.isDebuggable()) {
            // This switch is static and covers every WebView in the process. It is turned on only
            // for debuggable builds.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The page calls in through the name AndroidListener, and the bridge is handed this
        // fragment.
        binding.webView.addJavascriptInterface(new AndroidBridge(this), "AndroidListener");

        binding.webView.setWebViewClient(new GameWebViewClient(this, 2));
    }

    @Override
    public final void onMessage(String event, JSONObject obj) {
        // The event checks are separate ifs, not else-ifs. "start" reloads the widget with the
        // current flags and then may offer the app download.
        if (event.equals("start")) {
            viewModel.loadCasinoWidget(isVirtuals, sessionInvalid);
            showDownloadDialog();
        }
        if (event.equals("noLogged")) {
            PayloadParam param = gson.c(String.valueOf(obj), PayloadParam.class);
            // A null parse result saves an empty game id before login opens.
            viewModel.saveGameId(param != null ? param.getPayload() : "");
            openLoginScreen();
        }
        // Both events keep the payload id and mark the session invalid, so the next widget load
        // leaves the stored id in place. "sessionExpired" shows the token-expired text;
        // "loggedFromOtherDevice" shows the other-device text.
        if (event.equals("sessionExpired") || event.equals("loggedFromOtherDevice")) {
            int message = GamesStringRes.logged_other_device;
            PayloadParam param = gson.c(String.valueOf(obj), PayloadParam.class);
            viewModel.saveGameId(param != null ? param.getPayload() : "");
            sessionInvalid = true;
            if (event.equals("sessionExpired"))
                message = CommonStringRes.err_token_expired;

            notifyMessageListener(false, getString(message), isVirtuals ? "SCVirtuals" : "SCCasino");
        }
        if (event.equals("transfer")) {
            // Runs the balance transfer path with isAfterClosingCasino set to true.
            viewModel.loadCasinoGames(true);
        }
        if (event.equals("openCasinoGamesErrorModal")) {
            showGameErrorDialog();
        }
        if (event.equals("scrollToTop")) {
            // The response to scrollToTop runs 100 ms later through UiRunnable with index 5.
            new Handler().postDelayed(new UiRunnable(this, 5), 100L);
        }

    }
}
