/*
 * Main screen of the app: hosts the tab navigation, the header, the bet slip bar, a small stream
 * player strip and the logged-in user menu. onCreate wires everything in a fixed order: view
 * models, preference and local broadcast listeners, routing of the launch intent's link extras and
 * shortcut action, re-authentication dialogs, the refresh timer, click listeners, LiveData
 * observers, the player listener and a sticky shortcut notification. Routing goes through
 * handleDeepLink, handlePtEvent and handlePtAction, which map strings to tabs or pushed fragments.
 * The stream strip and the container's bottom padding are derived from shared flags
 * (headerVisible, tabsVisible, hasBetslipItems, pendingCountB, bottomBannerVisible) plus the
 * stream fields on the AppConfig singleton.
 */
package com.evtario.sportpesa.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.text.style.RelativeSizeSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance.ChipsBalanceViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.CasinoWalletFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.betgames.BetgamesWidgetFragment;
import com.evtario.sportpesa.ui.betslip.BetSlipDialog;
import com.evtario.sportpesa.ui.esports.ESportsWidgetFragment;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesCallbacks;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;
import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.SelfExclusionFragment;
import com.evtario.sportpesa.za.R;

import java.lang.ref.WeakReference;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import actions.ActionHandler;
import auth.AuthPromptView;
import betslip.BetSlipHost;
import broadcast.AvatarBroadcastActions;
import callbacks.AuthPromptCallback;
import callbacks.DialogActionCallback;
import callbacks.KeepAliveConsumer;
import compat.ContextColors;
import compat.ContextDrawables;
import config.AppConfig;
import databinding.IncludeToolbarBinding;
import device.DeviceInfo;
import di.AppComponent;
import dialogs.InfoDialog;
import display.TypedArrayLoader;
import header.HeaderView;
import k8.n0_2;
import loggedmenu.LoggedMenuAdapter;
import loggedmenu.LoggedMenuListener;
import loggedmenu.MenuActionListener;
import mainui.AppBarOffsetListener;
import mainui.CountdownAnimationListener;
import mainui.LocationSuccessListener;
import mainui.MainBroadcastReceiver;
import mainui.MainClickListener;
import mainui.MainObserver;
import mainui.MainRunnable;
import mainui.MainViewModelAction;
import mainui.MainViewModelConsumer;
import mainui.MenuPopupListener;
import mainui.PlayerEventListener;
import markets.MarketUtils;
import navigation.FragNavController;
import q1.r0_2;
import r0.i2_2;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import socket.SocketManager;
import stream.StreamView;
import t1.w_2;
import t1.x_2;
import t6.e_2;
import tips.TipHelper;
import tips.TipsListener;
import tracking.RequestCounter;
import androidx.lifecycle.ViewModelProvider;
import utils.CollectionUtils;
import utils.TextSpans;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelHost;
import b6.ViewUtils;
import x1.d1_2;
import x1.g0_2;
import x1.k0_2;
import z6.f_2;

/**
 * Activity that implements the header, menu, auth prompt, stream, bet slip and action callback
 * interfaces itself, so fragments and helpers reach it through those interfaces rather than
 * through this concrete type.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseNavActivity<MainViewModel>
        implements HeaderView, LoggedMenuListener, SharedPreferences.OnSharedPreferenceChangeListener, AuthPromptView,
        StreamView, BetSlipHost, ViewModelHost, MenuActionListener, ActionHandler, TipsListener {

    /**
     * Static, so the level chosen in onCreate from the screen density (10, 12, 16 or 18) is shared
     * with any code reading it and with later instances.
     */
    public static int textSizeLevel;
    /**
     * Only written here, by restartWithAuth, which sets it true just before starting the new
     * instance; being static, the value outlives the current instance.
     */
    public static boolean restartedWithAuth;
    /**
     * Created in onCreate with ViewModelFactory variant 0; its chips balance is observed there and
     * reloaded when the profile picture or arrow is tapped with casino enabled.
     */
    public ChipsBalanceViewModel chipsBalanceViewModel;
    public UserBalanceViewModel userBalanceViewModel;
    /**
     * Set in onCreate with factory variant 1; getOddsViewModel builds the same provider key, so it
     * returns this same instance rather than a second one.
     */
    public OddsViewModel oddsViewModel;
    /**
     * Only created in onCreate when the device requires a location check and the config asks for
     * it; requestLocation depends on it being non-null.
     */
    public f_2 locationClient;
    /**
     * Together with lastMatchTitle, remembers the last stream id and name chosen in selectEvent,
     * so a later call with updateForStickyPlayer true can put them back into AppConfig.
     */
    public String lastMatchId;
    public String lastMatchTitle;
    public String pendingAction;
    public Executor mainExecutor;
    public v_2 biometricPrompt;
    public LoginViewModel loginViewModel;
    public String pendingLink;
    /**
     * Popup that shows the logged-in menu, anchored to the profile arrow in onCreate.
     */
    public ListPopupWindow menuPopup;
    /**
     * Handler and runnable only exist when auto refresh is enabled; startRefreshTimer and
     * stopRefreshTimer do nothing while either is null.
     */
    public Handler refreshHandler;
    public MainRunnable refreshRunnable;
    public TipHelper tipHelper;
    public int pendingCountA;
    /**
     * Any value above zero counts as bet slip content for the bet slip bar and the bottom padding;
     * when it is zero and the user is logged out, a tap on the bar is ignored.
     */
    public int pendingCountB;
    /**
     * Read together with pendingCountB whenever the bet slip bar's visibility or the bottom
     * padding is decided.
     */
    public boolean hasBetslipItems;
    /**
     * headerVisible copies visibility[3] and tabsVisible copies visibility[4] in
     * updateHeaderVisibility; bottomBannerVisible tracks whether the stream strip is shown.
     * updateContentPadding reads all three.
     */
    public boolean headerVisible;
    public boolean bottomBannerVisible;
    public boolean tabsVisible;
    /**
     * Compared against "free jackpot" and "free jackpot used" when the free jackpot icon is
     * tapped; the two suffix and name fields build the icon file name and label passed to the
     * dialog.
     */
    public String freeJackpotState;
    public String freeJackpotIconName;
    public String freeJackpotIconSuffix;
    /**
     * Raw list of LoggedMenuItem filled in onCreate and handed to loggedMenuAdapter.
     */
    public ArrayList loggedMenuItems;
    public LoggedMenuAdapter loggedMenuAdapter;
    /**
     * Created lazily on the first tap on the bet slip bar and reused afterwards; handlePtEvent
     * dismisses it before opening identity verification.
     */
    public BetSlipDialog betSlipDialog;
    /**
     * Both flags are passed unchanged to every DraveNorFragment.newInstance call in this class.
     */
    public boolean isDraveNorOpen;
    public boolean draveNorFlag;
    /**
     * Each receiver is the same MainBroadcastReceiver class built with a distinct integer; the
     * eight kept in fields are registered in onCreate and unregistered in onDestroy, one filter
     * action each.
     */
    public final MainBroadcastReceiver loginReceiver = new MainBroadcastReceiver(this, 0);

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started; onCreate uses it to ask for POST_NOTIFICATIONS
     * and the result goes to MatchesCallbacks.PERMISSION_CALLBACK.
     */
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new d.c_2(0), MatchesCallbacks.PERMISSION_CALLBACK);

    {
        // Created but never registered
        new MainBroadcastReceiver(this, 1);
    }

    public final MainBroadcastReceiver balanceReceiver = new MainBroadcastReceiver(this, 2);
    public final MainBroadcastReceiver oddsReceiver = new MainBroadcastReceiver(this, 3);
    public final MainBroadcastReceiver sessionReceiver = new MainBroadcastReceiver(this, 4);
    public final MainBroadcastReceiver casinoReceiver = new MainBroadcastReceiver(this, 5);
    public final MainBroadcastReceiver tokenExpiredReceiver = new MainBroadcastReceiver(this, 6);
    /**
     * Set true whenever the stream strip is shown (selectEvent, updateHeaderVisibility) and false
     * by stopLiveMode, resetState and onCreate.
     */
    public boolean isChatOpen = false;
    /**
     * Set true only by stopLiveMode when it pauses the player; while true, updateHeaderVisibility
     * keeps the stream strip visible and selectEvent replaces the playlist instead of appending to
     * it.
     */
    public boolean isCasinoPlaying = false;
    public final MainBroadcastReceiver networkReceiver = new MainBroadcastReceiver(this, 7);
    public final MainBroadcastReceiver notificationReceiver = new MainBroadcastReceiver(this, 8);
    public boolean isActive = true;

    /**
     * Uses the same flag constant as every other intent to this activity in the file, so all of
     * them start it the same way; the extra is stored as a String.
     */
    public static Intent createIntentWithExtra(Context context, String key, String value) {
        Intent intent = new Intent(context, MainActivity.class).setFlags(268533760);
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * onCreate reacts to a "token_expired" extra by turning sound off and requesting login;
     * handleDeepLink's SCFunds case also looks for this key.
     */
    public static Intent createTokenExpiredIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class).setFlags(268533760);
        intent.putExtra("token_expired", true);
        return intent;
    }

    /**
     * Lazy getter: the provider returns the instance onCreate already stored, so the null branch
     * matters only when the field is read before onCreate has set it.
     */
    public final OddsViewModel getOddsViewModel() {
        if (oddsViewModel == null) {
            oddsViewModel = (OddsViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 1)).get(OddsViewModel.class);
        }
        return oddsViewModel;
    }

    // Prompt the user to login
    @Override
    public final void showLoginPrompt(boolean showLaug, String loginSource, String initialPage) {
        // The callback keeps all three arguments plus the value 5, so the prompt's result can be
        // acted on with the same source and initial page.
        AppComponent.showAuthPrompt(this, showLaug, loginSource,
                new AuthPromptCallback(this, showLaug, loginSource, initialPage, 5));
    }

    // Restart the activity with the authentication extras
    public final void restartWithAuth(String loginSource, String fingerprintMethod, String initialPage) {
        // "2" stores pattern auth as true; any other non-empty value stores false; an empty or
        // null value leaves the stored choice unchanged.
        if (CollectionUtils.isNotEmpty(fingerprintMethod)) {
            appPrefs.setPatternAuth(fingerprintMethod.equals("2"));
        }

        // On Tanzanian builds, while the configured free jackpot state is "free jackpot", the used
        // flag is cleared so the offer shows again after login.
        if (DeviceInfo.isTanzania() && AppConfig.getInstance().settings.getFreeJackpot().equals("free jackpot")) {
            appPrefs.setFreeJackpotUsed(false);
        }

        SportpesaApplication.a();

        // The balance subscription is only renewed when a socket manager instance already exists,
        // and it uses the token now held in AppConfig.
        if (SocketManager.instance != null) {
            ((MainViewModel) this.viewModel).subscribeBalance(AppConfig.getInstance().token, appPrefs.getAccountId(),
                    appPrefs.getSocketChannel(), this);
        }

        restartedWithAuth = true;
        // SC_OPEN is true only when initialPage is non-empty, and initialPage becomes the intent
        // action. Example: initialPage "SCFunds" gives action SCFunds with SC_OPEN true, which the
        // new instance's handleDeepLink turns into FundsFragment on tab 0; the "auth_pwd" extra
        // makes its onCreate show the fingerprint or pattern dialog.
        boolean redirectToSlip = CollectionUtils.isNotEmpty(initialPage);
        Intent intent = new Intent(this, MainActivity.class).setFlags(268533760);
        intent.putExtra("auth_pwd", loginSource);
        intent.putExtra("SC_OPEN", redirectToSlip);
        this.startActivity(intent.setAction(initialPage));
    }

    @Override
    public final void onNothing() {
    }

    /**
     * Maps menu event strings to screens; any unknown event is ignored. "pt_ma" starts a fresh
     * MainActivity instead of pushing a fragment.
     */
    @Override
    public final void handlePtEvent(String event) {
        switch (event) {
            case "pt_clayout":
                this.openFragment(new ChangeLayoutFragment());
                break;
            case "pt_payment_methods":
                this.openFragment(new PaymentMethodsFragment());
                break;
            case "pt_cl":
                this.openFragment(new ChangeLanguageFragment());
                break;
            case "pt_ma":
                startActivity(createMainIntent(this));
                break;
            case "pt_ts":
                this.openFragment(new TransactionsFragment());
                break;
            case "pt_deposit_limits":
                this.openFragment(new DepositLimitsFragment());
                break;
            case "pt_self_exc":
                this.openFragment(new SelfExclusionFragment());
                break;
            // Chip transfer is given an empty Bundle rather than no arguments at all.
            case "pt_transfer_chips": {
                Fragment fragment = new CasinoWalletFragment();
                fragment.setArguments(new Bundle());
                openFragment(fragment);
                break;
            }
            // Before opening identity verification, a bet slip dialog that is showing is dismissed
            // (when its checked flag is false), so the new screen is not left behind the slip.
            case "pt_ver_id": {
                DialogFragment slip = this.betSlipDialog;
                if (slip != null) {
                    Dialog dialog = slip.getDialog();
                    if (dialog != null && dialog.isShowing() && !betSlipDialog.G) {
                        betSlipDialog.dismissSlip();
                    }
                }
                openFragment(new VerifyIdentityFragment());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Second, smaller mapping used for help, language and promo entries; unknown strings are
     * ignored.
     */
    public final void handlePtAction(String action) {
        switch (action) {
            case "pt_htp":
                this.openFragment(new HowToPlayFragment());
                break;
            case "pt_cl":
                this.openFragment(new ChangeLanguageFragment());
                break;
            case "pt_rp":
                this.openFragment(new RafikiPromoFragment());
                break;
            default:
                break;
        }
    }

    /**
     * Handle the shortcut actions delivered with the intent
     */
    public final void handleDeepLink(Intent intent) {
        if (intent == null) return;

        // Nothing happens for a null or empty action; every case returns except SCLiveDetail and
        // SCGoalRush.
        String action = intent.getAction();
        if (CollectionUtils.isNotEmpty(action)) {
            switch (action) {
                case "SCLive":
                    selectTab("Live", null, 0);
                    return;
                // Logged-in users get the DraveNorFragment at once; otherwise the view model is
                // asked for login with the action string.
                case "SCDraveNor":
                    if (AppConfig.getInstance().loggedIn) {
                        openFragment(DraveNorFragment.newInstance(isDraveNorOpen, draveNorFlag));
                        return;
                    }
                    ((MainViewModel) viewModel).requestLogin(action);
                    return;
                case "SCFunds": {
                    Bundle b = intent.getExtras();
                    // noOpenFlags is true when there are no extras or when they hold neither
                    // "token_expired" nor "SC_OPEN". Example: a plain shortcut launch with no
                    // extras and a logged-in user takes the keep-alive branch below.
                    boolean noOpenFlags = b == null || (!b.containsKey("token_expired") && !b.containsKey("SC_OPEN"));

                    if (noOpenFlags && AppConfig.getInstance().loggedIn) {
                        MainViewModel model = (MainViewModel) viewModel;
                        String apiVersion = ApiVersionDetector.getApiVersion();
                        String token = AppConfig.getInstance().token;
                        String sessionId = AppConfig.getInstance().sessionId;
                        // A keep-alive request is sent with the current API version, token and
                        // session id; the KeepAliveConsumer attached last is given the action
                        // string.
                        model.repository.api.keepAlive(apiVersion, token, sessionId)
                                .g(Schedulers.io()).e(AndroidSchedulers.mainThread())
                                .a(new MainViewModelConsumer(model, 10))
                                .b(new MainViewModelConsumer(model, 11))
                                .f(new KeepAliveConsumer(model, action, 15));
                        return;
                    }
                    // Logged-out users are sent to login with the action whether or not the open
                    // flags are present.
                    if (!AppConfig.getInstance().loggedIn) {
                        ((MainViewModel) viewModel).requestLogin(action);
                        return;
                    }
                    // Reaching this line means extras exist, hold at least one of the two flag
                    // keys, and the user is logged in; an extra with only "token_expired" opens
                    // nothing.
                    if (b.containsKey("SC_OPEN") && b.getBoolean("SC_OPEN")) {
                        if (action.equals("SCDraveNor")) {
                            openFragment(DraveNorFragment.newInstance(isDraveNorOpen, draveNorFlag));
                            return;
                        }
                        if (action.equals("SCFunds")) {
                            openFragment(FundsFragment.newInstance(0));
                            return;
                        }
                        if (action.equals("SCFunds")) {
                            openFragment(FundsFragment.newInstance(0));
                            return;
                        }
                    }
                    return;
                }
                case "SCJackpots":
                    selectTab("Jackpot", null, 0);
                    return;
                // With a stored casino game id, the Casino tab opens on that game only when it is
                // enabled, otherwise nothing opens; with an empty id the Casino tab opens with
                // that empty id.
                case "SCCasino":
                    if (CollectionUtils.isNotEmpty(appPrefs.getCasinoGameId())) {
                        if (appPrefs.isCasinoGameEnabled()) {
                            selectTab("Casino", appPrefs.getCasinoGameId(), 0);
                        }
                        return;
                    }
                    selectTab("Casino", appPrefs.getCasinoGameId(), 0);
                    return;
                // Switches to the tab at index 1 and, when an audio commentary id is stored,
                // pushes live markets for it with sport 10. Example: stored "12345" pushes id
                // 12345, sport 10, any_bool true; a non-numeric stored value makes Long.parseLong
                // throw.
                case "SCLiveDetail":
                    selectTabAt(1);
                    if (CollectionUtils.isNotEmpty(((AppPreferences) ((MainViewModel) viewModel).preferences).prefs
                            .getString("audio_commentary_id", ""))) {
                        FragNavController navController = this.fragNavController;
                        long id = Long.parseLong(((AppPreferences) ((MainViewModel) viewModel).preferences).prefs
                                .getString("audio_commentary_id", ""));
                        long sport = Long.parseLong("10");
                        Fragment liveMarkets = new LiveMarketsFragment();
                        Bundle args = new Bundle();
                        args.putLong("id", id);
                        args.putLong("sport", sport);
                        args.putBoolean("any_bool", true);
                        liveMarkets.setArguments(args);
                        navController.pushFragment(liveMarkets);
                    }
                    break;
                case "SCSearch":
                    this.openFragment(new GlobalSearchFragment());
                    return;
                case "SCNumbers":
                    selectTab("Numbers", null, 0);
                    return;
                case "SCVirtuals":
                    // Virtuals and Aviator first pause a playing stream through stopLiveMode
                    // before the tab changes.
                    this.stopLiveMode();
                    selectTab("Virtuals", null, 0);
                    return;
                // SCGoalRush and SCLiveDetail are the only cases that break instead of returning,
                // so only they reach the MainRunnable posted 500 ms after the switch.
                case "SCGoalRush":
                    break;
                case "SCAviator":
                    this.stopLiveMode();
                    selectTab("Aviator", null, 0);
                    return;
                default:
                    return;
            }
            (new Handler()).postDelayed(new MainRunnable(this, 5), 500L);
        }
    }

    /**
     * The stored "app_time" defaults to 0, so with nothing stored the current time is always after
     * it and the server time is requested.
     */
    @Override
    public final void syncServerTime() {
        MainViewModel m = (MainViewModel) viewModel;
        if (new Timestamp(System.currentTimeMillis())
                .after(new Timestamp(((CommonPreferences) m.preferences).prefs.getLong("app_time", 0L)))) {
            // The shared pending-request counter is raised before the request is sent.
            RequestCounter.INSTANCE.pending.getAndIncrement();
            m.serverTimeRepository.getServerTime().a(new MainViewModelConsumer(m, 8))
                    .b(new MainViewModelConsumer(m, 9)).f(new MainViewModelAction(m, 5));
        }
    }

    @Override
    public final void setSoundEnabled(boolean enabled) {
        // Turning sound on also resets the security preferences; turning it off leaves them as
        // they are.
        appPrefs.setSoundEnabled(enabled);
        if (enabled)
            securityPrefs.reset();
    }

    /**
     * Starts a fresh main screen first, then tears down this instance's player and stream state
     * with resetState.
     */
    @Override
    public final void restartActivity() {
        startActivity(createMainIntent(this));
        resetState();
    }

    /**
     * Same relaunch as restartWithAuth but without auth extras or preference changes; SC_OPEN is
     * true only when the link is non-empty.
     */
    @Override
    public final void reopenWithAction(String deeplink) {
        boolean openBet = CollectionUtils.isNotEmpty(deeplink);
        Intent intent = new Intent(this, MainActivity.class).setFlags(268533760);
        intent.putExtra("SC_OPEN", openBet);
        this.startActivity(intent.setAction(deeplink));
    }

    public final void showStickyMenu() {

        // The whole sticky menu is skipped when the config disables it.
        boolean stickyMenuEnabled = ((MainViewModel) viewModel).config.getStickyMenuEnabled();
        if (!stickyMenuEnabled) return;

        // The same channel id is used on each call.
        String channelId = "sticky_menu";
        NotificationManager notificationManager;
        // On Android O and above the channel is created with no sound before any notification is
        // posted on it; older versions have no channels and just get the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Sportspesa", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager = getSystemService(NotificationManager.class);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        } else {
            notificationManager = (NotificationManager)
                    this.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        RemoteViews remoteViews, remoteViewsLarge;
        // Create a remote views for the notification
        int uiMode = this.getResources()
                .getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // Any night mode other than UI_MODE_NIGHT_YES, including undefined, uses the light
        // layouts.
        if (uiMode != Configuration.UI_MODE_NIGHT_YES) {
            remoteViews = new RemoteViews(getPackageName(), R.layout.sticky_menu_light);
            remoteViewsLarge = new RemoteViews(getPackageName(), R.layout.sticky_menu_large_light);
        } else {
            remoteViews = new RemoteViews(getPackageName(), R.layout.sticky_menu_dark);
            remoteViewsLarge = new RemoteViews(getPackageName(), R.layout.sticky_menu_large_dark);
        }

        // Create the pending intents for the clicks
        remoteViews.setOnClickPendingIntent(R.id.button_home, createActionPendingIntent("", 0));
        // Each button gets its own request code (0 to 4) and action; the home button sends an
        // empty action. The large view reuses the same codes and actions, so both views share the
        // same five PendingIntents.
        remoteViews.setOnClickPendingIntent(R.id.button_live, createActionPendingIntent("SCLive", 1));
        remoteViews.setOnClickPendingIntent(R.id.button_jackpot, createActionPendingIntent("SCJackpots", 2));
        remoteViews.setOnClickPendingIntent(R.id.button_casino, createActionPendingIntent("SCCasino", 3));
        remoteViews.setOnClickPendingIntent(R.id.button_bet_history, createActionPendingIntent("SCDraveNor", 4));

        remoteViewsLarge.setOnClickPendingIntent(R.id.button_home, createActionPendingIntent("", 0));
        remoteViewsLarge.setOnClickPendingIntent(R.id.button_live, createActionPendingIntent("SCLive", 1));
        remoteViewsLarge.setOnClickPendingIntent(R.id.button_jackpot, createActionPendingIntent("SCJackpots", 2));
        remoteViewsLarge.setOnClickPendingIntent(R.id.button_casino, createActionPendingIntent("SCCasino", 3));
        remoteViewsLarge.setOnClickPendingIntent(R.id.button_bet_history, createActionPendingIntent("SCDraveNor", 4));

        // Build the notification
        Notification notification;
        // On M and above active notifications can be read, so the notification is posted only when
        // none with the id used by notify below is already present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean notificationIsPresent = false;
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification notificationItem : activeNotifications) {
                if (notificationItem.getId() == 666) {
                    notificationIsPresent = true;
                    break;
                }
            }
            if (notificationIsPresent) {
                return;
            }
            // The M-and-above branch hands both the compact and the large layout to the builder.
            e0.d0_2 notificationBuilder = new e0.d0_2(this, channelId);
            notificationBuilder.u.icon = R.drawable.ic_notifications;
            notificationBuilder.k(new e0.e0_2());
            notificationBuilder.q = remoteViews;
            notificationBuilder.r = remoteViewsLarge;
            notificationBuilder.h(0);

            notification = notificationBuilder.a();
        } else {
            // Before M there is no check for an existing notification, and only the large layout
            // is passed to the builder.
            e0.d0_2 notificationBuilder = new e0.d0_2(this, channelId);
            notificationBuilder.u.icon = R.drawable.ic_notifications;
            notificationBuilder.k(new e0.e0_2());
            notificationBuilder.q = remoteViewsLarge;
            notificationBuilder.h(0);

            notification = notificationBuilder.a();
        }

        // Show the notification
        notificationManager.notify(666, notification);
    }

    // Create Pending Intent for the Sticky Menu using actions
    public final PendingIntent createActionPendingIntent(String action, int requestCode) {
        // Taps go to SplashActivity, not here, carrying action strings that are the same ones
        // handleDeepLink switches on; the PendingIntent is immutable.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setAction(action);
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    // Open the registration / signup
    public final void openRegistration() {
        // Checks run in a fixed order, Kenya, Isle of Man, Tanzania, South Africa, and the first
        // match wins; any other build gets the generic registration screen.
        if (DeviceInfo.isKenya()) {
            startActivity(new Intent(this, RegistrationKEActivity.class));
            return;
        }

        if (DeviceInfo.isIsleOfMan()) {
            e_2 stepTracker = RegistrationIoMActivity.stepTracker;
            startActivity(new Intent(this, RegistrationIoMActivity.class));
            return;
        }

        if (DeviceInfo.isTanzania()) {
            startActivity(new Intent(this, RegistrationTZActivity.class));
            return;
        }

        if (DeviceInfo.isSouthAfrica()) {
            startActivity(new Intent(this, RegistrationZAActivity.class));
            return;
        }

        startActivity(new Intent(this, RegistrationActivity.class));
    }

    // Open the chat screen
    public final void openChat() {
        startActivity(new Intent(this, ChatConnexOneActivity.class));
    }

    // Pause the stream if it is playing
    public final void stopLiveMode() {
        // Only a playing stream is paused and flips isCasinoPlaying to true, with the button icon
        // set to play.
        if (this.player.a()) {
            this.player.G(false);
            isCasinoPlaying = true;
            ImageView playPause = (ImageView) binding.imgStreamPlayPause;
            Object lock = ContextColors.LOCK;
            playPause.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_play));
        }

        // Cleared on every call, even when nothing was playing.
        isChatOpen = false;
    }

    @Override
    public final void expandAppBar() {
        ((AppBarLayout) binding.appBarLayout).setExpanded(true, true);
    }

    /**
     * Login with an empty source string.
     */
    public final void openLoginDefault() {
        this.openLogin("");
    }

    /**
     * The tab index goes straight to FundsFragment; launch links use 0 for deposit and 1 for
     * withdraw.
     */
    public final void openFunds(int defaultTab) {
        this.openFragment(FundsFragment.newInstance(defaultTab));
    }

    public final void openLogin(String source) {
        this.startActivity(LoginActivity.createIntent(this, source));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; the binding and view model used below are read from fields
        // set outside this class.
        super.onCreate(savedInstanceState);

        // The binding's root is set as the content view before the toolbar, parent layout and
        // progress wheel are looked up by id.
        setContentView((ConstraintLayout) binding.rootLayout);
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        parentLayout = (ConstraintLayout) this.findViewById(R.id.fl_parent);
        progressWheel = (ProgressWheel) this.findViewById(R.id.progressBar);

        // Login uses factory variant 0 and odds uses variant 1, the same variant getOddsViewModel
        // uses.
        loginViewModel = (LoginViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(LoginViewModel.class);
        oddsViewModel = (OddsViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 1)).get(OddsViewModel.class);
        RelativeSizeSpan sizeSpan = TextSpans.RELATIVE_SIZE_SPAN;

        // DPI.
        String dpi = TypedArrayLoader.getDensityName(this);
        // Worked values: "mdpi" and "xxxhdpi" give 10, "xhdpi" gives 16, "xxhdpi" gives 18, and
        // anything else, such as "hdpi", gives 12.
        switch (dpi) {
            case "mdpi":
            case "xxxhdpi":
                textSizeLevel = 10;
                break;
            case "xxhdpi":
                textSizeLevel = 18;
                break;
            case "xhdpi":
                textSizeLevel = 16;
                break;
            default:
                textSizeLevel = 12;
                break;
        }

        // Every default shared preference change is passed to oddsViewModel.updateSelections with
        // the changed key; it is unregistered in onDestroy.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        // RegisterReceiver.
        registerLocalReceiver(notificationReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_NOTIFICATION));
        // Each receiver listens for a single action; onDestroy unregisters the same eight.
        registerLocalReceiver(loginReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_LOGIN));
        registerLocalReceiver(oddsReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_ODDS));
        registerLocalReceiver(balanceReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_BALANCE));
        registerLocalReceiver(sessionReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_SESSION));
        registerLocalReceiver(casinoReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_CASINO));
        registerLocalReceiver(tokenExpiredReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_TOKEN_EXPIRED));
        registerLocalReceiver(networkReceiver, new IntentFilter(AvatarBroadcastActions.ACTION_NETWORK));

        ((MainViewModel) this.viewModel).loadInitialData();

        // Link extras are tested in a fixed order and only the first present, non-empty one is
        // handled. Any exception while parsing them is caught below.
        try {
            Intent sofaScoreIntent = this.getIntent();
            if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("sofascore_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("sofascore_link"))) {
                // The link must hold at least seven '&'-separated parts in this order: sportId,
                // eventId, utm_source, utm_medium, utm_campaign, utm_id, utm_content. Example:
                // "sportId=1&eventId=99&utm_source=a&..." gives sportId "1" and eventId "99".
                // Fewer parts, or a part without its key, throws and lands in the catch.
                String[] data = sofaScoreIntent.getExtras().getString("sofascore_link").split("&");
                String sportId = data[0].split("sportId=")[1];
                String eventId = data[1].split("eventId=")[1];

                Bundle bundle = new Bundle();
                bundle.putString("utm_source", data[2].split("utm_source=")[1]);
                bundle.putString("utm_medium", data[3].split("utm_medium=")[1]);
                bundle.putString("utm_campaign", data[4].split("utm_campaign=")[1]);
                bundle.putString("utm_id", data[5].split("utm_id=")[1]);
                bundle.putString("utm_content", data[6].split("utm_content=")[1]);

                ((MainViewModel) this.viewModel).analytics.logEventWithParams("dynamic_link_app_open", bundle);

                // The Prematch tab is selected first, so the markets screen is pushed after the
                // switch.
                this.selectTab("Prematch", null, 0);

                // Both ids must be non-empty and non-zero; an event id of "0" logs the analytics
                // but pushes nothing.
                if (CollectionUtils.isNotEmpty(sportId) && Long.parseLong(sportId) != 0L
                        && CollectionUtils.isNotEmpty(eventId) && Long.parseLong(eventId) != 0L) {
                    this.fragNavController.pushFragment(
                            MoreMarketsFragment.newInstance(Long.parseLong(sportId), Long.parseLong(eventId), true));
                }
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("dravenor_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("dravenor_link"))) {
                // Bet history, transactions, deposit and withdraw links are ignored without a
                // prompt when the user is logged out.
                if (AppConfig.getInstance().loggedIn) {
                    this.openFragment(DraveNorFragment.newInstance(isDraveNorOpen, draveNorFlag));
                }
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("transactions_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("transactions_link"))) {
                if (AppConfig.getInstance().loggedIn) {
                    this.openFragment(new TransactionsFragment());
                }
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("deposit_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("deposit_link"))) {
                if (AppConfig.getInstance().loggedIn) {
                    this.openFragment(FundsFragment.newInstance(0));
                }
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("withdraw_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("withdraw_link"))) {
                if (AppConfig.getInstance().loggedIn) {
                    this.openFragment(FundsFragment.newInstance(1));
                }
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("prematch_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("prematch_link"))) {
                // The part after the first '-' is the sport number. Example: "sport-5" opens sport
                // 5, but only when tab 0 currently holds a HomeFragment.
                String sportIndex = sofaScoreIntent.getExtras().getString("prematch_link").split("-")[1];
                if (this.getTabFragment(0) != null && this.getTabFragment(0) instanceof HomeFragment) {
                    ((HomeFragment) this.getTabFragment(0)).openSportById(Integer.parseInt(sportIndex));
                }
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("live_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("live_link"))) {
                selectTab("Live", null, 0);
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("esports_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("esports_link"))) {
                this.openFragment(ESportsWidgetFragment.newInstance(false, AppConfig.getInstance().loggedIn));
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("luckynumbers_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("luckynumbers_link"))) {
                this.openFragment(LNWidgetFragment.newInstance(false, AppConfig.getInstance().loggedIn));
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("betgames_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("betgames_link"))) {
                this.openFragment(BetgamesWidgetFragment.newInstance(false, AppConfig.getInstance().loggedIn));
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("jackpot_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("jackpot_link"))) {
                this.openFragment(JackpotsFragment.newInstance(true, 0));
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("casino_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("casino_link"))) {
                // Only links containing "game" with more than three '/' parts pass a game id.
                // Example: "/game/slots/42" splits into "", "game", "slots", "42", so the game id
                // is "42"; "/game" opens the casino with no game.
                String casinoLink = sofaScoreIntent.getStringExtra("casino_link");
                if (casinoLink.contains("game")) {
                    String[] parts = casinoLink.split("/");
                    if (parts.length > 3) {
                        String gameId = parts[3];
                        this.openFragment(CasinoFragment.newInstance(false, false, AppConfig.getInstance().loggedIn, gameId));
                    } else {
                        this.openFragment(CasinoFragment.newInstance(false, false, AppConfig.getInstance().loggedIn));
                    }
                } else {
                    this.openFragment(CasinoFragment.newInstance(false, false, AppConfig.getInstance().loggedIn));
                }
            } else if (sofaScoreIntent != null && sofaScoreIntent.hasExtra("virtuals_link")
                    && CollectionUtils.isNotEmpty(sofaScoreIntent.getStringExtra("virtuals_link"))) {
                // The virtuals link reuses CasinoFragment with its first flag set to true.
                this.openFragment(CasinoFragment.newInstance(true, false, AppConfig.getInstance().loggedIn));
            }

        } catch (Exception e) {
            // A malformed link is logged and a fresh main screen is started instead of failing
            // onCreate.
            ViewUtils.logInfo("url format wrong");
            startActivity(createMainIntent(this));
        }

        // Set up Logged user menu
        loggedMenuItems = new ArrayList();
        // The first entry has no title and uses id 9; the following entries use ids 1, 10, 2, 3, 4
        // and 5, with 6 and 8 added between them only when casino is enabled.
        loggedMenuItems.add(new LoggedMenuItem("", R.drawable.ic_money, 9, "0", "0", false));
        loggedMenuItems.add(new LoggedMenuItem(this.getString(R.string.deposit_user_menu), R.drawable.ic_money, 1));
        loggedMenuItems.add(new LoggedMenuItem(this.getString(R.string.action_withdraw), R.drawable.ic_withdraw, 10));
        if (featureConfig.isCasinoEnabled()) {
            loggedMenuItems.add(new LoggedMenuItem(this.getString(R.string.casino_transfer_user_menu), R.drawable.ic_transfer_chips, 6));
            loggedMenuItems.add(new LoggedMenuItem(this.getString(R.string.label_casino), R.drawable.ic_casino_cards, 8, "0", true));
        }
        loggedMenuItems.add(new LoggedMenuItem(this.getString(R.string.label_bet_history), R.drawable.ic_bet_history, 2));
        loggedMenuItems.add(new LoggedMenuItem(this.getString(R.string.label_transactions), R.drawable.ic_transactions, 3));
        loggedMenuItems.add(new LoggedMenuItem(this.getString(R.string.label_favorites), R.drawable.ic_favorite_active, 4));
        loggedMenuItems.add(new LoggedMenuItem(this.getString(R.string.label_settings), R.drawable.ic_settings, 5));

        // The adapter reports clicks back to this activity through the listener, and the popup
        // gets its own listener.
        loggedMenuAdapter = new LoggedMenuAdapter(this, loggedMenuItems);
        loggedMenuAdapter.listener = this;
        menuPopup = new ListPopupWindow(this);
        menuPopup.v(new MenuPopupListener(this));

        // When logged in, the profile arrow is shown and the picture's right margin is 0; when
        // logged out, the arrow is hidden and the margin becomes dp_7. The params are set back so
        // the change takes effect.
        ConstraintLayout.LayoutParams param =
                (ConstraintLayout.LayoutParams) ((ImageView) binding.imgProfilePicture).getLayoutParams();
        if (AppConfig.getInstance().loggedIn) {
            ((ImageView) binding.imgProfileArrow).setVisibility(View.VISIBLE);
            param.rightMargin = 0;
        } else {
            ((ImageView) binding.imgProfileArrow).setVisibility(View.GONE);
            param.rightMargin = (int) this.getResources().getDimension(R.dimen.dp_7);
        }
        ((ImageView) binding.imgProfilePicture).setLayoutParams(param);

        menuPopup.I = (ImageView) binding.imgProfileArrow;
        menuPopup.r(R.style.logged_menu_animation);
        menuPopup.u();
        menuPopup.j((int) this.getResources().getDimension(R.dimen._16sdp));
        menuPopup.i(new ColorDrawable(0));

        // A true "any_bool" extra, as set by relaunchApp, shows the profile saved message.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = intent.getExtras();
            // The key must exist and be true; a false value shows nothing.
            if (b != null && b.containsKey("any_bool") && b.getBoolean("any_bool")) {
                AppComponent.showMessage(this, this.getString(R.string.msg_profile_saved));
            }
        }

        // Shortcut actions are handled only after the menus and header are set up, since their
        // cases open fragments and tabs.
        handleDeepLink(intent);
        // Notification extras
        final Bundle notificationExtras = intent.getExtras();
        // Notification data is stored only when both "type" and "id" are present; "aid" is stored
        // even when it is absent, as null.
        if (notificationExtras != null && notificationExtras.containsKey("type") && notificationExtras.containsKey("id")) {
            String notType = notificationExtras.getString("type");
            String id = notificationExtras.getString("id");
            String aid = notificationExtras.getString("aid");
            appPrefs.setNotificationType(notType);
            appPrefs.setNotificationId(id);
            appPrefs.setNotificationAid(aid);
        }

        // Whether the re-authentication prompt uses biometrics or the pattern
        boolean useBiometrics = ViewUtils.hasBiometricHardware(this);
        // The view model records whether biometrics are used before the balance subscription
        // starts with the current token, account id and socket channel.
        MainViewModel model = (MainViewModel) viewModel;
        model.usesBiometrics = useBiometrics;
        model.subscribeBalance(AppConfig.getInstance().token, appPrefs.getAccountId(), appPrefs.getSocketChannel(), this);
        // The same method the preference listener calls, here fed a fixed key at startup.
        oddsViewModel.updateSelections("sel_odds_prem");

        final Bundle authExtras = intent.getExtras();
        // The "auth_pwd" value written by restartWithAuth is passed to the dialog as "content"
        // with type 1.
        if (authExtras != null && authExtras.containsKey("auth_pwd")) {
            final String authToken = authExtras.getString("auth_pwd");

            // On devices with biometric hardware only the fingerprint settings are consulted, so
            // pattern settings are ignored there; without hardware only the pattern settings
            // apply.
            if (useBiometrics) {
                if (securityPrefs.isFingerprintEnabled() && !securityPrefs.isFingerprintSkipped()) {
                    FingerprintDialogFragment frag = new FingerprintDialogFragment();
                    Bundle args = new Bundle();
                    args.putInt("type", 1);
                    args.putString("content", authToken);
                    frag.setArguments(args);
                    // This return leaves onCreate itself, skipping every later setup step: timer,
                    // click listeners, observers and sticky menu.
                    if (frag.c0()) {
                        return;
                    }
                    // Only the fingerprint dialog reports back to this activity as its listener;
                    // the pattern dialog has none set here.
                    frag.listener = this;
                    frag.Z0(true);
                    frag.show(getSupportFragmentManager(), "");
                }
            } else if (securityPrefs.isPatternEnabled() && !securityPrefs.isPatternSkipped()) {
                PatternDialogFragment frag = new PatternDialogFragment();
                Bundle args = new Bundle();
                args.putInt("type", 1);
                args.putString("content", authToken);
                frag.setArguments(args);
                if (frag.c0()) {
                    return;
                }
                frag.Z0(true);
                frag.show(getSupportFragmentManager(), "");
            }
        }

        // An expired token turns sound off (so security preferences are not reset) and asks for
        // login with the intent's action, or "" when it has none.
        if (authExtras != null && authExtras.containsKey("token_expired")) {
            setSoundEnabled(false);
            if (CollectionUtils.isNotEmpty(intent.getAction())) {
                ((MainViewModel) viewModel).requestLogin(intent.getAction());
            } else {
                ((MainViewModel) viewModel).requestLogin("");
            }
        }

        // The refresh handler and runnable are created only here, so on builds without auto
        // refresh the timer methods stay no-ops.
        if (MarketUtils.isAutoRefreshEnabled()) {
            refreshHandler = new Handler();
            refreshRunnable = new MainRunnable(this, 4);
            startRefreshTimer();
        }

        // With casino enabled, the balance icon is tinted with balance_color.
        if (featureConfig.isCasinoEnabled()) {
            ((ImageView) binding.imgBalanceIcon).setColorFilter(ContextColors.getColor(this, R.color.balance_color),
                    PorterDuff.Mode.SRC_IN);
        }

        ((TextView) ((IncludeToolbarBinding) binding.includeRefresh).tvRefresh).setOnClickListener(new MainClickListener(this, 4));
        ((FloatingActionButton) ((IncludeToolbarBinding) binding.includeRefresh).fabRefresh).setOnClickListener(new MainClickListener(this, 5));
        ((ImageView) binding.imgBack).setOnClickListener(new MainClickListener(this, 6));
        ((ImageView) binding.imgProfilePicture).setOnClickListener(new MainClickListener(this, 7));
        ((ImageView) binding.imgProfileArrow).setOnClickListener(new MainClickListener(this, 8));
        ((ImageView) binding.imgSearch).setOnClickListener(new MainClickListener(this, 9));
        ((LinearLayout) binding.llBetslip).setOnClickListener(new MainClickListener(this, 10));
        ((LinearLayout) binding.llShadow).setOnClickListener(new MainClickListener(this, 11));
        ((ImageView) binding.imgFreeJp).setOnClickListener(new MainClickListener(this, 12));
        ((LinearLayout) binding.llBtnBalance).setOnClickListener(new MainClickListener(this, 0));
        ((LinearLayout) binding.llBtnChips).setOnClickListener(new MainClickListener(this, 1));
        ((Button) binding.btnRegisterBetslip).setOnClickListener(new MainClickListener(this, 2));
        ((Button) binding.btnLoginBetslip).setOnClickListener(new MainClickListener(this, 3));

        // The permission request code 2 is the one onRequestPermissionsResult checks before
        // calling requestLocation.
        if (DeviceInfo.requiresLocation() && appPrefs.getConfig().getCheckUserLocation()) {
            c6.f_2 locationApi = LocationServices.API;
            locationClient = new f_2(this);
            boolean locationPermissionGranted;
            if (ContextColors.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                String[] permission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
                e0.f_2.g(this, permission, 2);
                locationPermissionGranted = false;
            } else {
                locationPermissionGranted = true;
            }

            // When permission is already granted, location is requested at once; otherwise it
            // waits for the permission result.
            if (locationPermissionGranted) {
                requestLocation();
            }
        }

        // On Android 13 and above notification permission is requested through the launcher; a
        // failed launch is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextColors.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            try {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } catch (Exception e) {
                ViewUtils.logError("error notification permission");
            }
        }

        ((AppBarLayout) binding.appBarLayout).a(new AppBarOffsetListener(this));

        // Both balance view models come from factory variant 0.
        userBalanceViewModel = (UserBalanceViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(UserBalanceViewModel.class);
        chipsBalanceViewModel = (ChipsBalanceViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(ChipsBalanceViewModel.class);
        // Each observer is a MainObserver with its own index from 0 to 21, all tied to this
        // activity's lifecycle.
        chipsBalanceViewModel.chipsBalance.l(this, new MainObserver(this, 0));
        userBalanceViewModel.balance.observe(this, new MainObserver(this, 1));
        // MainViewModel
        ((MainViewModel) viewModel).loginState.l(this, new MainObserver(this, 2));
        ((MainViewModel) viewModel).logoutState.l(this, new MainObserver(this, 3));
        ((MainViewModel) viewModel).profileState.l(this, new MainObserver(this, 4));
        ((MainViewModel) viewModel).balanceState.l(this, new MainObserver(this, 5));
        ((MainViewModel) viewModel).bonusState.l(this, new MainObserver(this, 6));
        ((MainViewModel) viewModel).freeJackpotInfo.l(this, new MainObserver(this, 7));
        ((MainViewModel) viewModel).menuState.l(this, new MainObserver(this, 8));
        ((MainViewModel) viewModel).notificationState.l(this, new MainObserver(this, 9));
        ((MainViewModel) viewModel).streamState.l(this, new MainObserver(this, 10));
        ((MainViewModel) viewModel).betSlipCount.l(this, new MainObserver(this, 11));
        ((MainViewModel) viewModel).jackpotState.l(this, new MainObserver(this, 12));
        ((MainViewModel) viewModel).casinoState.l(this, new MainObserver(this, 13));
        // The one observer in this list that watches the odds view model rather than
        // MainViewModel.
        oddsViewModel.oddsSummary.l(this, new MainObserver(this, 14));
        ((MainViewModel) viewModel).chatState.l(this, new MainObserver(this, 15));
        ((MainViewModel) viewModel).permissionState.l(this, new MainObserver(this, 16));
        ((MainViewModel) viewModel).settingsState.l(this, new MainObserver(this, 17));
        ((MainViewModel) viewModel).sessionState.l(this, new MainObserver(this, 18));
        ((MainViewModel) viewModel).errorState.observe(this, new MainObserver(this, 19));
        ((MainViewModel) viewModel).versionState.l(this, new MainObserver(this, 20));
        ((MainViewModel) viewModel).locationState.l(this, new MainObserver(this, 21));

        // Stream flags and the shared stream url and title are cleared, so a new instance starts
        // with the stream strip hidden.
        isCasinoPlaying = false;
        isChatOpen = false;

        AppConfig.getInstance().streamTitle = "";
        AppConfig.getInstance().streamUrl = "";

        ((ImageView) binding.imgStreamPlayPause).setOnClickListener(new MainClickListener(this, 13));

        ((ImageView) binding.imgStreamClose).setOnClickListener(new MainClickListener(this, 14));

        // resetState attaches the same kind of listener to each player it creates.
        x1.d0_2 currentPlayer = this.player;
        currentPlayer.k.b(new PlayerEventListener(this));

        // Runs last, after permissions were requested; onRequestPermissionsResult calls it again
        // when notification permission is granted there.
        showStickyMenu();
    }

    @Override
    public final void onDestroy() {
        // Unregisters the preference listener and the eight receivers registered in onCreate.
        super.onDestroy();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        unregisterReceiver(notificationReceiver);
        unregisterReceiver(loginReceiver);
        unregisterReceiver(oddsReceiver);
        unregisterReceiver(balanceReceiver);
        unregisterReceiver(tokenExpiredReceiver);
        unregisterReceiver(sessionReceiver);
        unregisterReceiver(casinoReceiver);
        unregisterReceiver(networkReceiver);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the withdraw/deposit amount fragment gets activity results forwarded; other
        // fragments do not.
        if (fragNavController.getCurrentFrag() instanceof WithdrawDepositAmountFragment)
            fragNavController.getCurrentFrag().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Refresh callbacks stop while paused; onUserInteraction and showCountdown restart them.
        stopRefreshTimer();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((MainViewModel) this.viewModel).onActivityStart(true);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The changed key is forwarded as-is; odds selections decide what the key means.
        oddsViewModel.updateSelections(key);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the location request made in onCreate; an empty result array, as when the
        // request is cancelled, does nothing.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
            return;
        }

        // Any other request code shows the sticky menu when the first permission is
        // POST_NOTIFICATIONS and it was granted.
        if (permissions.length > 0 && Objects.equals(permissions[0], Manifest.permission.POST_NOTIFICATIONS)
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showStickyMenu();
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Stopping before starting keeps a single pending refresh callback, so each interaction
        // pushes the refresh back by a full interval.
        stopRefreshTimer();
        startRefreshTimer();
    }

    /**
     * Start Refresh Timer
     */
    public final void startRefreshTimer() {
        // The interval field is normalised in place: 0 becomes 40 and any value below 12 becomes
        // 12. Example: 5 becomes 12, giving a 12000 ms delay; 30 stays 30, giving 30000 ms.
        int interval = refreshIntervalSeconds;
        if (interval == 0) {
            refreshIntervalSeconds = 40;
        } else if (interval < 12) {
            refreshIntervalSeconds = 12;
        }
        // The delay is in milliseconds, hence the multiplication by 1000.
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.postDelayed(refreshRunnable, refreshIntervalSeconds * 1000L);
        }
    }

    /**
     * Stop Refresh Timer
     */
    public final void stopRefreshTimer() {
        // Removes every pending post of this runnable.
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    // Set visibility of the toolbar, header items and tabs
    @Override
    public final void updateHeaderVisibility(boolean[] visibility) {
        ((Toolbar) binding.toolbar).setVisibility((visibility[2]) ? View.VISIBLE : View.GONE);
        ((ImageView) binding.imgBack).setVisibility((visibility[1]) ? View.VISIBLE : View.GONE);
        ((TabLayout) binding.tabLayout).setVisibility((visibility[3]) ? View.VISIBLE : View.GONE);
        // The array must hold at least five entries: [1] back button, [2] toolbar, [3] tab row and
        // headerVisible, [4] tabsVisible and the bet slip bar; [0] is not read here. Balance and
        // chips buttons show only when logged in and the back button is hidden, with logo and
        // brand the reverse.
        headerVisible = visibility[3];
        this.tabsVisible = visibility[4];
        ((LinearLayout) binding.llBtnBalance).setVisibility((AppConfig.getInstance().loggedIn && !visibility[1]) ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.llBtnChips).setVisibility((AppConfig.getInstance().loggedIn && featureConfig.isCasinoEnabled() && !visibility[1]) ? View.VISIBLE : View.GONE);
        ((ImageView) binding.imgLogo).setVisibility((AppConfig.getInstance().loggedIn && !visibility[1]) ? View.GONE : View.VISIBLE);
        ((ImageView) binding.imgBrand).setVisibility((AppConfig.getInstance().loggedIn && !visibility[1]) ? View.GONE : View.VISIBLE);

        LinearLayout betslipBar = (LinearLayout) binding.llBetslip;
        // The bar is hidden when [4] is false, shown when [4] is true and there is slip content;
        // in any other case it keeps its current visibility.
        if (!visibility[4] && betslipBar.getVisibility() == View.VISIBLE) {
            betslipBar.setVisibility(View.GONE);
        } else if (visibility[4] && (hasBetslipItems || pendingCountB > 0)) {
            betslipBar.setVisibility(View.VISIBLE);
        }

        // The stream strip shows only with the header visible and something to show: a playing
        // player, a stored stream url, or isCasinoPlaying.
        if (this.headerVisible && (this.player.a() || CollectionUtils.isNotEmpty(AppConfig.getInstance().streamUrl) || isCasinoPlaying)) {
            bottomBannerVisible = true;
            ((RelativeLayout) binding.rlStreamPlayer).setVisibility(View.VISIBLE);
            isChatOpen = true;
        } else {
            bottomBannerVisible = false;
            ((RelativeLayout) binding.rlStreamPlayer).setVisibility(View.GONE);
        }

        // Padding is recomputed after all flags above are updated, since it depends on them.
        updateContentPadding();
    }

    public final void updateContentPadding() {
        int height;
        // The first matching rule wins. Example: header, tabs, slip content and strip give
        // _110sdp; header and strip without slip content give _72sdp; header alone gives _36sdp;
        // with headerVisible false the padding is 0 whatever else is true.
        if (headerVisible && tabsVisible && (hasBetslipItems || pendingCountB > 0) && bottomBannerVisible) {
            height = (int) getResources().getDimension(R.dimen._110sdp);
            ((FrameLayout) binding.flContainer).setPadding(0, 0, 0, height);
        } else if (headerVisible && tabsVisible && (hasBetslipItems || pendingCountB > 0)) {
            height = (int) getResources().getDimension(R.dimen._76sdp);
            ((FrameLayout) binding.flContainer).setPadding(0, 0, 0, height);
        } else if (headerVisible && bottomBannerVisible) {
            height = (int) getResources().getDimension(R.dimen._72sdp);
            ((FrameLayout) binding.flContainer).setPadding(0, 0, 0, height);
        } else if (headerVisible) {
            height = (int) getResources().getDimension(R.dimen._36sdp);
            ((FrameLayout) binding.flContainer).setPadding(0, 0, 0, height);
        } else {
            ((FrameLayout) binding.flContainer).setPadding(0, 0, 0, 0);
        }
    }

    public final void selectEvent(String matchName, String id, boolean updateForStickyPlayer) {
        // Restore path: puts the remembered id and title back into AppConfig and leaves the
        // playlist alone.
        if (updateForStickyPlayer) {
            AppConfig.getInstance().streamUrl = lastMatchId;
            AppConfig.getInstance().streamTitle = lastMatchTitle;
            this.player.b();
        } else if (!this.player.a() && !isCasinoPlaying) {
            // Append the stream to the player's playlist
            q1.d0_2 mediaItem = q1.d0_2.b(id);
            // Append path, taken only when nothing plays and isCasinoPlaying is false: the
            // one-item list is set directly when the player's list is empty, otherwise added at
            // index equal to the current size, e.g. size 2 gives index 2, i.e. at the end.
            x1.d0_2 currentPlayer = this.player;
            n0_2 mediaItems = n0_2.q(mediaItem);
            currentPlayer.O();
            List mediaSources = currentPlayer.h(mediaItems);
            currentPlayer.O();
            int index = Math.min(Integer.MAX_VALUE, currentPlayer.n.size());
            if (currentPlayer.n.isEmpty()) {
                currentPlayer.F(mediaSources, currentPlayer.Y == -1);
            } else {
                d1_2 playbackInfo = currentPlayer.X;
                r0_2 oldTimeline = playbackInfo.a;
                currentPlayer.C++;
                List holders = currentPlayer.d(index, mediaSources);
                r0_2 newTimeline = currentPlayer.g();
                d1_2 newPlaybackInfo = currentPlayer.z(playbackInfo, newTimeline,
                        currentPlayer.r(oldTimeline, newTimeline, currentPlayer.q(playbackInfo), currentPlayer.j(playbackInfo)));
                k0_2 internalPlayer = currentPlayer.j;
                h2.d1_2 shuffleOrder = currentPlayer.H;
                x_2 handler = internalPlayer.B;
                g0_2 message = new g0_2(holders, shuffleOrder, -1, -9223372036854775807L);
                w_2 handlerMessage = x_2.c();
                handlerMessage.a = handler.a.obtainMessage(18, index, 0, message);
                handlerMessage.b();
                currentPlayer.L(newPlaybackInfo, 0, 1, false, 5, -9223372036854775807L);
            }
            this.player.B();
            this.player.b();
            lastMatchId = id;
            lastMatchTitle = matchName;
            AppConfig.getInstance().streamUrl = id;
            AppConfig.getInstance().streamTitle = matchName;
        } else {
            // When something is playing or isCasinoPlaying is true, the playlist is replaced with
            // this stream instead of appended to.
            loadSelection(id);
            lastMatchId = id;
            lastMatchTitle = matchName;
            AppConfig.getInstance().streamUrl = id;
            AppConfig.getInstance().streamTitle = matchName;
        }

        // All three paths end with the strip marked visible, isCasinoPlaying cleared and the
        // button showing pause.
        bottomBannerVisible = true;
        isCasinoPlaying = false;
        isChatOpen = true;
        ImageView playPause = (ImageView) binding.imgStreamPlayPause;
        Object lock = ContextColors.LOCK;
        playPause.setImageDrawable(ContextDrawables.getDrawable(this, R.drawable.ic_pause));

        runOnUiThread(new MainRunnable(this, 3));
        updateContentPadding();
        // The bet slip is not notified on the restore path; on the others the second argument is
        // always false here because isCasinoPlaying was just cleared.
        if (!updateForStickyPlayer) {
            oddsViewModel.notifyBetSlip(true, isCasinoPlaying);
        }
    }

    // Replace the player's playlist with the given stream
    public final void loadSelection(String id) {
        q1.d0_2 mediaItem = q1.d0_2.b(id);
        x1.d0_2 currentPlayer = this.player;
        currentPlayer.O();
        // Every current item is removed first (count equals the list size, e.g. 3 items gives 3
        // removed), then the single new item is set; an empty playlist skips the removal.
        int size = currentPlayer.n.size();
        int count = Math.min(Integer.MAX_VALUE, size);
        if (size > 0 && count != 0) {
            d1_2 playbackInfo = currentPlayer.X;
            int windowIndex = currentPlayer.q(playbackInfo);
            long position = currentPlayer.j(playbackInfo);
            r0_2 oldTimeline = playbackInfo.a;
            int holderCount = currentPlayer.n.size();
            currentPlayer.C++;
            currentPlayer.D(count);
            r0_2 newTimeline = currentPlayer.g();
            d1_2 newPlaybackInfo = currentPlayer.z(playbackInfo, newTimeline,
                    currentPlayer.r(oldTimeline, newTimeline, windowIndex, position));
            int state = newPlaybackInfo.e;
            d1_2 finalPlaybackInfo = state != 1 && state != 4 && count > 0 && count == holderCount
                    && windowIndex >= newPlaybackInfo.a.p() ? newPlaybackInfo.f(4) : newPlaybackInfo;
            k0_2 internalPlayer = currentPlayer.j;
            h2.d1_2 shuffleOrder = currentPlayer.H;
            x_2 handler = internalPlayer.B;
            w_2 handlerMessage = x_2.c();
            handlerMessage.a = handler.a.obtainMessage(20, 0, count, shuffleOrder);
            handlerMessage.b();
            currentPlayer.L(finalPlaybackInfo, 0, 1, !finalPlaybackInfo.b.a.equals(currentPlayer.X.b.a), 4,
                    currentPlayer.o(finalPlaybackInfo));
        }
        // The player field is read again so the new item goes to whatever player is current after
        // the removal step.
        x1.d0_2 refreshedPlayer = this.player;
        n0_2 mediaItems = n0_2.q(mediaItem);
        refreshedPlayer.O();
        refreshedPlayer.F(refreshedPlayer.h(mediaItems), true);
        this.player.B();
        this.player.b();
    }

    @Override
    public final void showCountdown(int i, boolean gradient) {
        // With gradient true the refresh button is shown and the label fades in over one second
        // and stays visible.
        if (gradient) {
            ((FloatingActionButton) ((IncludeToolbarBinding) binding.includeRefresh).fabRefresh).n();
            // i is passed to TextView.setText(int), so it must be a string resource id; 0 keeps
            // the old text.
            if (i != 0) {
                ((TextView) ((IncludeToolbarBinding) binding.includeRefresh).tvRefresh).setText(i);
            }

            // Fade in
            Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
            fadeIn.setFillAfter(true);
            fadeIn.setDuration(1000L);
            fadeIn.setAnimationListener(new CountdownAnimationListener(this, 0));
            ((TextView) ((IncludeToolbarBinding) binding.includeRefresh).tvRefresh).startAnimation(fadeIn);
        } else {
            ((FloatingActionButton) ((IncludeToolbarBinding) binding.includeRefresh).fabRefresh).h();
            ((TextView) ((IncludeToolbarBinding) binding.includeRefresh).tvRefresh).setVisibility(View.GONE);
            // Hiding the countdown also restarts the refresh timer from a full interval.
            stopRefreshTimer();
            startRefreshTimer();
        }
    }

    /**
     * Index 1 is the same tab handleDeepLink selects for SCLiveDetail; the analytics event is
     * logged even when the tab is missing.
     */
    public final void openLiveTab() {
        TabLayout tabs = (TabLayout) binding.tabLayout;
        if (tabs != null) {
            TabLayout.Tab liveTab = tabs.getTabAt(1);
            if (liveTab != null) {
                liveTab.a();
            }
        }

        ((MainViewModel) viewModel).analytics.logEvent("Open_live_from_prematch");
    }

    @Override
    public final void refreshBalances() {
        runOnUiThread(new MainRunnable(this, 1));
    }

    public final void handleHeaderClick(View clicked) {
        switch (clicked.getId()) {
            case R.id.btn_login_betslip:
                // Login and profile taps share lastClickTime, so a tap on one ignores taps on
                // either within 1000 ms.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                ((MainViewModel) viewModel).requestLogin(currentSection);
                break;
            // The register button is disabled before registration opens, and the posted runnable
            // receives the button after 1000 ms.
            case R.id.btn_register_betslip:
                clicked.setClickable(false);
                clicked.setEnabled(false);
                this.openRegistration();
                ((MainViewModel) viewModel).trackEvent("main_register");
                (new Handler()).postDelayed(new i2_2(clicked, 2), 1000L);
                break;
            case R.id.img_free_jp: {
                InfoDialog infoDialog = new InfoDialog(this);
                infoDialog.callback = new DialogActionCallback(this, 23);
                // Won state: the icon name is built from the suffix, e.g. suffix "gold" gives
                // "free_jp_enable_ic_gold.png".
                if (freeJackpotState.equals("free jackpot")) {
                    infoDialog.show(this.getString(R.string.free_jackpot_won_title),
                            this.getString(R.string.free_jackpot_won_text),
                            this.getString(R.string.go_to_jp), false, true,
                            "free_jp_enable_ic_" + freeJackpotIconSuffix + ".png", "free_jp", freeJackpotIconName, false);
                    break;
                }
                // Redeemed state also stores the used flag and hides the icon; any other state
                // creates the dialog without showing it.
                if (freeJackpotState.equals("free jackpot used")) {
                    infoDialog.show(this.getString(R.string.free_jackpot_redeemed_title),
                            this.getString(R.string.free_jackpot_redeemed_text),
                            this.getString(R.string.action_dismiss), false, true,
                            "free_jp_ic_" + freeJackpotIconSuffix + ".png", "free_jp", freeJackpotIconName, false);
                    ((AppPreferences) ((MainViewModel) viewModel).preferences).setFreeJackpotUsed(true);
                    ((ImageView) binding.imgFreeJp).setVisibility(View.GONE);
                }
                break;
            }
            case R.id.img_profile_arrow:
            case R.id.img_profile_picture:
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                ((MainViewModel) viewModel).requestLogin(currentSection);
                if (featureConfig.isCasinoEnabled()) {
                    chipsBalanceViewModel.loadChipsBalance(false, false);
                }
                break;
            case R.id.img_search:
                openFragment(new GlobalSearchFragment());
                ((MainViewModel) viewModel).trackEvent("Global_search");
                break;
            // Logged-out users with no pending slip content cannot open the slip.
            case R.id.ll_betslip:
                if (!AppConfig.getInstance().loggedIn && pendingCountB == 0) {
                    return;
                }
                // The bar is disabled while the dialog is checked and shown, and re-enabled on
                // every path past the guard above.
                setBetSlipEnabled(false);
                if (betSlipDialog == null) {
                    betSlipDialog = new BetSlipDialog();
                }

                if (!betSlipDialog.c0()) {
                    if (!betSlipDialog.f0()) {
                        betSlipDialog.show(getSupportFragmentManager(), "BET_SLIP_DIALOG");
                    }
                    setBetSlipEnabled(true);
                    return;
                }

                setBetSlipEnabled(true);
                break;
            case R.id.ll_btn_balance:
                openFunds(0);
                ((MainViewModel) viewModel).trackEvent("Balance_btn_on_header");
                break;
            case R.id.ll_btn_chips:
                ((MainViewModel) viewModel).trackEvent("Chip_Balance_btn_on_header");
                ((MainViewModel) viewModel).onChipsBalanceClicked();
                break;
            case R.id.ll_shadow:
                ((LinearLayout) binding.llShadow).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onFragmentChanged(Fragment fragment, int from, int to) {
        super.onFragmentChanged(fragment, from, to);
        // Casino and Aviator screens show the chips label and hide the balance one; every other
        // screen does the opposite.
        if (!(fragment instanceof CasinoFragment) && !(fragment instanceof AviatorFragment)) {
            this.animateViewVisibility(true, this.findViewById(R.id.tv_btn_balance), false);
            this.animateViewVisibility(false, this.findViewById(R.id.tv_btn_chips), true);
        } else {
            this.animateViewVisibility(true, (TextView) binding.tvBtnChips, true);
            this.animateViewVisibility(false, (TextView) binding.tvBtnBalance, false);
        }
    }

    public final void animateViewVisibility(boolean visible, View v, boolean delay) {
        AutoTransition transition = new AutoTransition();
        // The duration depends only on visible: showing takes 500 ms and hiding 50 ms, whatever
        // delay is. Example: (true, view, false) gives 500 ms.
        transition.setDuration(delay && visible || !delay && visible ? 500L : 50L);
        TransitionManager.beginDelayedTransition((ViewGroup) v.getParent(), transition);
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the stream state, then swaps in a brand-new player built from a fresh builder and
     * re-attaches the player listener before recomputing padding.
     */
    public final void resetState() {
        this.player.I();
        this.player.C();
        bottomBannerVisible = false;
        isCasinoPlaying = false;
        isChatOpen = false;
        ((RelativeLayout) binding.rlStreamPlayer).setVisibility(View.GONE);
        oddsViewModel.notifyBetSlip(false, isCasinoPlaying);
        AppConfig.getInstance().streamTitle = "";
        AppConfig.getInstance().streamUrl = "";
        x1.q_2 playerBuilder = new x1.q_2(this);
        v8.m_2.n(!playerBuilder.r);
        playerBuilder.r = true;
        x1.d0_2 newPlayer = this.player = new x1.d0_2(playerBuilder);
        newPlayer.k.b(new PlayerEventListener(this));
        updateContentPadding();
    }

    /**
     * The "any_bool" extra makes the new instance's onCreate show the profile saved message;
     * context only builds the intent, while this activity starts it.
     */
    public final void relaunchApp(Context context) {
        SportpesaApplication.a();
        Intent intent = new Intent(context, MainActivity.class).setFlags(268533760);
        intent.putExtra("any_bool", true);
        this.startActivity(intent);
    }

    /**
     * Clickable and enabled are set together so the bar neither reacts nor looks active while
     * disabled.
     */
    public final void setBetSlipEnabled(boolean isEnabled) {
        ((LinearLayout) binding.llBetslip).setClickable(isEnabled);
        ((LinearLayout) binding.llBetslip).setEnabled(isEnabled);
    }

    /**
     * Plain relaunch intent with the same flags used by every other intent to this activity.
     */
    public static Intent createMainIntent(Context context) {
        return new Intent(context, MainActivity.class).setFlags(268533760);
    }

    /**
     * Static bridge letting code that holds a MainActivity reach the superclass onBackPressed
     * through the private helper below.
     */
    public static void callSuperOnBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Uses factory variant 0, the same one used for the login and balance view models.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return (MainViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(MainViewModel.class);
    }

    /**
     * Runs MainRunnable variant 0 on the UI thread, so callers on background threads can use it.
     */
    @Override
    public final void refreshView() {
        this.runOnUiThread(new MainRunnable(this, 0));
    }

    /*------ LOCATION RELATED METHODS -------------- */

    /**
     * Request the current location using the location client
     */
    public final void requestLocation() {
        // Precondition: locationClient was created in onCreate's location branch; this is called
        // only from there and from a granted code-2 permission result.
        h7.g_2 currentLocationTask = locationClient.c();

        // The success listener is wrapped and added to the task's listener list before it is tied
        // to the lifecycle below.
        LocationSuccessListener currentLocationCallback = new LocationSuccessListener(this);
        h7.r_2 taskImpl = (h7.r_2) currentLocationTask;
        h7.o_2 successListener = new h7.o_2(h7.i_2.a, currentLocationCallback);
        taskImpl.b.d(successListener);

        // Auto remove on Activity Stop
        d6.k_2 lifecycleFragment = LifecycleCallback.c(new d6.j_2(this));
        // An existing "TaskOnStopCallback" is reused, so repeated requests add to one list instead
        // of creating another callback.
        h7.q_2 stopCallback = (h7.q_2) lifecycleFragment.z("TaskOnStopCallback", h7.q_2.class);
        if (stopCallback == null) {
            stopCallback = new h7.q_2(lifecycleFragment);
        }

        // The list is guarded by its own lock, and only a weak reference is kept so the listener
        // does not keep this activity alive.
        synchronized (stopCallback.v) {
            stopCallback.v.add(new WeakReference(successListener));
        }

        taskImpl.t();
    }

    /**
     * Private so outside code has to go through callSuperOnBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
