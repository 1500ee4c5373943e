/*
 * Hosts a web game in a WebView and connects it to the casino view model, a chips-balance view
 * model and the login screen. onCreate saves the default casino category and game id, registers
 * the result receiver, starts a widget load for a view deep link, builds the JSON parser and reads
 * the two argument flags. onViewCreated observes the view model, opens login when the user is not
 * authorized and configures the WebView with a JavaScript bridge. Page events arrive in onMessage,
 * which reloads the widget, opens login, reports an expired session, reloads games, shows an error
 * dialog or schedules a scroll.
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

import b6.ViewUtils;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.PayloadParam;
import com.evtario.sportpesa.gamesmodule.ui.DepositFundsDialogFragment;

import components.AppComponent;

import dc.FragmentCasinoBinding;

import ge.UiRunnable;
import factories.ViewModelFactory;

import hb.Gson;
import hb.GsonBuilder;

import k9.UrlLoadRunnable;

import dialogs.InfoDialog;

import m9.DialogActionListener;

import mg.GamesLayoutRes;
import mg.GamesStringRes;

import org.json.JSONObject;

import device.DeviceInfo;

import tg.FragmentObserver;

import androidx.lifecycle.ViewModelProvider;

import vd.CommonStringRes;

import com.evtario.sportpesa.games.ui.web.bridge.AndroidBridge;
import com.evtario.sportpesa.games.ui.web.bridge.WebGameView;

import broadcast.AvatarBroadcastActions;

import zf.GameWebViewClient;

@SuppressLint("NonConstantResourceId")
public class AviatorFragment extends CommonBaseFragmentMVVM<CasinoViewModel> implements WebGameView {
    /**
     * Flag passed to ViewModelFactory for both view models this fragment creates.
     */
    public static final int DEFAULT_FLAG = 0;
    public String url;
    public FragmentCasinoBinding binding;
    public InfoDialog errorDialogBuilder;
    public Dialog errorDialog;
    public Gson jsonParser;
    public String pendingUrl;
    public boolean anyNewBool;
    public boolean isAuth;
    /**
     * Set by the sessionExpired and loggedFromOtherDevice events and never cleared here; it is
     * passed to every later loadCasinoWidget call.
     */
    public boolean sessionExpiredFlag;
    public ChipsBalanceViewModel chipsBalanceViewModel;

    /**
     * Registered in onCreate and unregistered in onDestroy; keep them paired, since Android throws
     * IllegalArgumentException when unregistering a receiver that is not registered.
     */
    public final c0_2 resultReceiver = new c0_2(this, 9);

    /**
     * These argument keys must match the ones read back in onCreate.
     */
    public static AviatorFragment newInstance(boolean anyNew, boolean auth) {
        AviatorFragment aviatorFragment = new AviatorFragment();
        Bundle args = new Bundle();
        args.putBoolean("any_new_bool", anyNew);
        args.putBoolean("is_auth", auth);
        aviatorFragment.setArguments(args);
        return aviatorFragment;
    }

    @Override
    public final int getLayoutId() {
        return GamesLayoutRes.fragment_casino;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (CasinoViewModel) new ViewModelProvider(this, new ViewModelFactory(this, DEFAULT_FLAG)).get(CasinoViewModel.class);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing on pause keeps the dialog from outliving the visible screen.
        // showGameErrorDialog builds a new one whenever none is showing.
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(resultReceiver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Intent intent = new Intent();
        // Each start broadcasts an intent with only EXIT_ACTION set and no extras.
        getActivity().sendBroadcast(intent.setAction(AvatarBroadcastActions.EXIT_ACTION));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // viewModel must already exist when super.onCreate returns, and the app config must be
        // non-null, or this line throws NullPointerException.
        viewModel.saveCategory(((CasinoViewModel) viewModel).appSettings.getAppConfig().getDefaultCasinoCategoryAndroid());
        viewModel.saveGameId("200");

        chipsBalanceViewModel = (ChipsBalanceViewModel) new ViewModelProvider(this, new ViewModelFactory(this, DEFAULT_FLAG)).get(ChipsBalanceViewModel.class);

        registerReceiverCompat(resultReceiver, new IntentFilter(AvatarBroadcastActions.RESULT_ACTION));

        Intent intent = getActivity().getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();

        // Only a VIEW intent with data starts a widget load here. On a fresh instance,
        // sessionExpiredFlag is still false at this point.
        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null) {
            viewModel.saveGameId("200");
            viewModel.loadCasinoWidget(false, sessionExpiredFlag);
        }

        GsonBuilder jsonSerializerBuilder = new GsonBuilder();
        jsonSerializerBuilder.g = true;
        jsonSerializerBuilder.h = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        jsonParser = jsonSerializerBuilder.a();

        // Without arguments both flags stay false, so view setup opens login and the last live chat
        // flag is true.
        if (getArguments() != null) {
            anyNewBool = getArguments().getBoolean("any_new_bool");
            isAuth = getArguments().getBoolean("is_auth");
        }

        // These observers are tied to the activity, so they stay active after this fragment's view
        // is gone, until the activity is destroyed.
        chipsBalanceViewModel.chipsBalanceData.observe(requireActivity(), new FragmentObserver(this, 0));
        viewModel.launchGameEvent.observe(requireActivity(), new FragmentObserver(this, 1));
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // With arguments anyNew true and auth false, the flags are false, true, true, true, true.
        // Only the second and fifth depend on this fragment.
        return new boolean[]{false, anyNewBool, true, true, !isAuth};
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without the container, and the host is notified before the root
        // view is returned.
        binding = FragmentCasinoBinding.inflate(getLayoutInflater());
        hostCallback.onViewInflating();

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // View-scoped observers are removed when the view is destroyed, so a recreated view
        // registers fresh ones.
        viewModel.lifecycleLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
        viewModel.widgetResponse.observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        viewModel.loadEvent.observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
        viewModel.themedUrl.observe(getViewLifecycleOwner(), new FragmentObserver(this, 5));
        viewModel.locationBlocked.observe(getViewLifecycleOwner(), new FragmentObserver(this, 6));

        errorDialogBuilder = new InfoDialog(getContext());

        // Runs on every view creation while isAuth is false, so a recreated view opens login
        // again.
        if (!isAuth) {
            startActivity(LoginActivity.createIntent(getContext(), "SCAviator"));
        }

        CommonPreferencesProvider lastScreenApp = viewModel.appSettings;
        // Locking on prefs orders this write with any other code that locks the same object.
        synchronized (lastScreenApp.prefs) {
            lastScreenApp.prefs.edit().putBoolean("show_aviator_red_dot", false).apply();
        }

        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setScrollbarFadingEnabled(false);
        binding.webView.requestFocus();

        // setWebContentsDebuggingEnabled is static and affects every WebView in the process, so it
        // is limited to debug builds.
        if (DeviceInfo.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Page JavaScript reaches the bridge under the name AndroidListener; the bridge receives
        // this fragment as its WebGameView.
        binding.webView.addJavascriptInterface(new AndroidBridge(this), "AndroidListener");
        binding.webView.setWebViewClient(new GameWebViewClient(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (binding.webView != null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    /**
     * The URL is stored before the view check, so a call made before the view exists is remembered
     * but not loaded. When the view exists, the URL is loaded, then pendingUrl is loaded and a
     * runnable with game id "200" is posted.
     */
    public final void loadWidget(String url) {
        this.url = url;

        if (binding == null || binding.webView == null) {
            return;
        }

        binding.webView.loadUrl(url);
        ViewUtils.log("hsdbjashd loadCasinoWidget");
        loadWidgetUrl(pendingUrl, "200");
    }

    @Override
    public final void onMessage(String event, JSONObject params) {
        // Each event is tested by its own if. event must be non-null, and because the literals
        // differ, one call runs at most one branch.
        if (event.equals("start")) {
            viewModel.loadCasinoWidget(false, sessionExpiredFlag);
        }

        if (event.equals("noLogged")) {
            PayloadParam param = (PayloadParam) jsonParser.c(String.valueOf(params), PayloadParam.class);
            // A null parse result saves an empty game id.
            viewModel.saveGameId(param != null ? param.getPayload() : "");
            startActivity(LoginActivity.createIntent(getContext(), "SCAviator"));
        }

        if (event.equals("sessionExpired") || event.equals("loggedFromOtherDevice")) {
            PayloadParam param = (PayloadParam) jsonParser.c(String.valueOf(params), PayloadParam.class);
            viewModel.saveGameId(param != null ? param.getPayload() : "");

            sessionExpiredFlag = true;
            // loggedFromOtherDevice gets its own message; sessionExpired uses the token-expired
            // text.
            String errorMessage = getString(event.equals("loggedFromOtherDevice") ?
                    GamesStringRes.logged_other_device : CommonStringRes.err_token_expired);
            notifyMessageListener(false, errorMessage, "SCAviator");
        }

        if (event.equals("transfer")) {
            viewModel.loadCasinoGames(true);
        }

        if (event.equals("openCasinoGamesErrorModal")) {
            showGameErrorDialog();
        }

        if (event.equals("scrollToTop")) {
            // new Handler() binds to the calling thread's Looper and throws if that thread has
            // none; the scroll runs 100 ms later.
            new Handler().postDelayed(new UiRunnable(this, 4), 100);
        }
    }

    public final void loadWidgetUrl(String url, String defaultGameUrl) {
        binding.webView.loadUrl(url);
        // Posting to the WebView queues the runnable on the UI thread, so it runs after the
        // current work that follows the loadUrl call.
        binding.webView.post(new UrlLoadRunnable(this, defaultGameUrl, 21));
    }

    public final void showGameErrorDialog() {
        // The check stops a second dialog from stacking on one already showing; the listener
        // tagged 20 is attached before each show.
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialogBuilder.listener = new DialogActionListener(this, 20);
            errorDialog = errorDialogBuilder.show(
                    getString(CommonStringRes.game_error_title),
                    getString(CommonStringRes.game_error_desc),
                    getString(CommonStringRes.back_to_homepage),
                    true);
        }
    }

    public final void showDepositDialog() {
        DepositFundsDialogFragment dialog = new DepositFundsDialogFragment();
        if (dialog.isAdded()) return;
        // A non-cancelable dialog cannot be dismissed by back or an outside touch; it is shown
        // with an empty tag.
        dialog.setCancelable(false);
        dialog.show(getParentFragmentManager(), "");
    }

    @Override
    public final void onError(String code, String errorMessage) {
        // Only the message is logged; the code is dropped.
        AppComponent.logError(getContext(), "Error getting the games=Error parsing||raw=" + errorMessage);
    }
}
