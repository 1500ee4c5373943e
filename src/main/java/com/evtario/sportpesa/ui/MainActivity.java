/*
 * Runs the app's main screen. It has a header with balance, chips, profile menu and search, a tab
 * bar whose screens come from createTabFragment, and a bottom bet slip bar, all updated by
 * MainPresenter through the MainView callbacks. The static intent factories each relaunch this
 * activity in a fresh task, and onCreate reads that intent's extras and action to open shortcuts,
 * deep links, biometric prompts or the login flow. Non-exported broadcast receivers are registered
 * in onCreate and dropped in onDestroy. Header and padding state is split across
 * updateLayoutVisibility, updateBetslip and setLiveEnabled, which all feed updateContainerPadding.
 * Fragments register through addListener to receive the presenter's load events.
 */
package com.evtario.sportpesa.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.style.RelativeSizeSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityFragment;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.commonmodule.data.models.LoggedMenuItem;
import com.evtario.sportpesa.commonmodule.data.models.app_config.MainMenuItem;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.LoggedMenuAdapter;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.betslip.BetSlipDialog;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more.how_to_play.HowToPlayFragment;
import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;
import com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog;
import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;
import com.evtario.sportpesa.ui.settings.self_exclussion.SelfExclusionFragment;
import com.evtario.sportpesa.za.R;

import app.main.core.auth.login.LoginHost;
import app.main.core.auth.login.language.LanguageHost;
import app.main.core.auth.remote.api.ProfileApi;
import com.evtario.sportpesa.authmodule.utils.fingerprint_pattern.FingerPrintUtils;
import com.sportsbook.shared.common.data.AppActions;
import app.main.core.common.callbacks.ActivityCallbacks;
import app.main.core.common.callbacks.ScreenCallbacks;
import app.main.core.common.callbacks.fragments.ActivityListener;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import app.main.core.common.utils.TextSpans;
import app.client.core.common.utils.ThemeHelper;
import dialogs.InfoDialog;
import app.main.core.common.utils.dialogs.InfoDialogListener;
import base.app.modules.common.utils.navigation.fragments.FragmentNavigator;
import app.main.core.common.utils.requests.PendingRequests;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import xd.AppConfig;
import app.main.core.funds.casino.chips.balance.BalanceCallbacks;
import app.main.core.funds.casino.chips.balance.BalanceRequests;
import app.main.core.funds.casino.payments.PaymentMethodsView;
import app.main.core.funds.main.callbacks.FundsCallbacks;
import app.main.core.network.client.ApiClient;
import app.main.core.presenter.main.ConfigError;
import app.main.core.presenter.main.ConfigRequest;
import app.main.core.presenter.main.ConfigSuccess;
import app.main.core.presenter.main.KeepAliveError;
import app.main.core.presenter.main.KeepAliveRequest;
import app.main.core.presenter.main.KeepAliveSuccess;
import app.main.core.presenter.main.MainPresenter;
import app.main.core.presenter.main.MainView;
import app.main.core.ui.BettingListener;
import app.main.core.ui.ConfirmDialogListener;
import app.main.core.ui.EnableViewRunnable;
import app.main.core.ui.ErrorToastRunnable;
import app.main.core.ui.HomeContainer;
import app.main.core.ui.LivePromoAnimationListener;
import app.main.core.ui.MenuDismissListener;
import app.main.core.ui.PostedDialogRunnable;
import app.main.core.ui.RefreshRunnable;
import app.main.core.ui.RestartRunnable;
import app.main.core.ui.TermsDialogListener;
import app.main.core.ui.views.ViewContract;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import components.AppComponent;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements many host interfaces so that fragments, dialogs and the presenter all reach the
 * header, the bet slip bar and navigation through this one activity; most callbacks either
 * navigate through the inherited navigator or toggle header views.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseNavActivity<MainPresenter> implements MainView,
        ViewContract,
        ActivityCallbacks,
        SharedPreferences.OnSharedPreferenceChangeListener,
        LoginHost,
        ApiClient,
        FundsCallbacks,
        ActivityListener,
        ScreenCallbacks,
        LanguageHost,
        PaymentMethodsView, BalanceCallbacks, listeners.FragmentHostCallback,
        com.evtario.sportpesa.common.ui.DepositHost,
        com.evtario.sportpesa.moremodule.ui.MoreInteractionCallback,
        com.evtario.sportpesa.commonmodule.ui.base.CommonInteractionCallback, fragments.MessageListener {

    /**
     * Pixel size of the dp7 dimension, used as the profile picture's right margin when the arrow
     * beside it is hidden for logged-out users.
     */
    @BindDimen(R.dimen.dp7)
    public int dp7;

    /**
     * Created on the first bet slip bar tap and reused after that; openMenuPage dismisses it
     * before opening identity verification.
     */
    public BetSlipDialog betSlipDialog;

    @BindView(R.id.tv_betslip_title)
    public TextView tvBetslipTitle;
    @BindView(R.id.tv_betslip_type)
    public TextView tvBetslipType;
    @BindView(R.id.tv_betslip_odds)
    public TextView tvBetslipOdds;
    @BindView(R.id.tv_betslip_count)
    public TextView tvBetslipCount;
    @BindView(R.id.btn_login_betslip)
    public Button btnLoginBetslip;
    @BindView(R.id.btn_register_betslip)
    public Button btnRegisterBetslip;
    /**
     * Header balance text, written both by updateBalanceLabel and updateBalance, and swapped with
     * tvBtnChips by onFragmentChanged.
     */
    @BindView(R.id.tv_btn_balance)
    public TextView tvBtnBalance;
    @BindView(R.id.tv_btn_chips)
    public TextView tvBtnChips;
    @BindView(R.id.tv_have_code)
    public TextView tvHaveCode;
    /**
     * Shown by updateLayoutVisibility only for logged-in users on screens without a back arrow;
     * tapping it opens funds.
     */
    @BindView(R.id.ll_btn_balance)
    public LinearLayout btnBalance;
    @BindView(R.id.ll_btn_chips)
    public LinearLayout btnChips;
    @BindView(R.id.img_sportpesa_logo)
    public ImageView imgSportpesaLogo;
    @BindView(R.id.img_emoji_flag)
    public ImageView imgEmojiFlag;
    @BindView(R.id.img_profile_picture)
    public ImageView imgProfilePicture;
    @BindView(R.id.img_profile_arrow)
    public ImageView imgProfileArrow;
    @BindView(R.id.img_search)
    public ImageView imgSearch;
    @BindView(R.id.ll_shadow)
    public LinearLayout llShadow;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.fab_live_chat)
    public FloatingActionButton fabLiveChat;
    @BindView(R.id.ll_betslip)
    public LinearLayout llBetslip;
    @BindView(R.id.tabs_layout)
    public TabLayout tabsLayout;
    @BindView(R.id.img_btn_chips)
    public ImageView imgBtnChips;
    /**
     * Visibility is decided in updateFreeJackpot; the tap is handled in onViewClicks using the
     * stored free jackpot status.
     */
    @BindView(R.id.img_free_jp)
    public ImageView imgFreeJP;
    /**
     * Text is set from a string resource id in setLivePromoVisible; tapping it opens the chat
     * screen, like the chat button.
     */
    @BindView(R.id.tv_lp_msg)
    public TextView tvLpMsg;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.img_back_arrow)
    public ImageView imgBackArrow;

    /**
     * Dropdown of the logged menu, configured once in onCreate, given its adapter on every
     * showUserMenu, and resized by updateBalance whenever the balance text changes.
     */
    public ListPopupWindow userMenuPopup;

    public MainPresenter presenter;
    /**
     * The same object as presenter, seen through BalanceRequests; chips are fetched through it
     * when the profile picture or arrow is tapped with casino enabled.
     */
    public BalanceRequests casinoMenuController;
    /**
     * Rows of the logged menu; the balance row is added first in onCreate, and updateBalance and
     * updateChipsBalance overwrite list.get(0) in place, so it must stay at index 0.
     */
    public List<LoggedMenuItem> list;
    public LoggedMenuAdapter menuAdapter;

    public LoginFragment loginFragment;

    /**
     * Static, so the level picked by the latest onCreate is shared by every instance and readable
     * without one.
     */
    public static int screenDensityLevel;

    /**
     * betslipCount is the count from the latest updateBetslip call; lastBetslipCount is the count
     * before it, used to decide whether the count badge animates.
     */
    public int betslipCount, lastBetslipCount;

    /**
     * Free jackpot code and status come from updateFreeJackpot and are read back when the icon is
     * tapped; countryCode comes from setCountryCode and forms the free jackpot image names.
     */
    public String freeJpCode, freeJpStatus, countryCode;

    /**
     * chipsEnabled and chipsVisible mirror the last updateChipsBalance call and are passed to
     * DraveNorFragment; liveEnabled, set by setLiveEnabled, keeps the bet slip bar shown even when
     * the slip is empty.
     */
    public boolean chipsEnabled, chipsVisible, liveEnabled;

    /**
     * The tab bar and bet slip flags from the last updateLayoutVisibility call (indices 3 and 4),
     * kept so that updateContainerPadding can be run from updateBetslip too.
     */
    public boolean tabsVisible, betslipVisible;

    /**
     * The home tab fragment, set when createTabFragment builds type 0; deep links write its
     * selectedTab, so they only reach it once the home tab exists.
     */
    public HomeContainer homeContainer;
    /**
     * Fragments registered through addListener; each notify method fans the presenter's event out
     * to all of them.
     */
    public List<BettingListener> listeners;

    /**
     * Both are created in onCreate only when the idle timer's guard condition holds; otherwise
     * they stay null and startIdleTimer and stopIdleTimer post and remove nothing.
     */
    public Handler refreshHandler;
    public Runnable refreshRunnable;

    /**
     * Plain relaunch: NEW_TASK with CLEAR_TASK finishes the existing task, so a new instance runs
     * onCreate and, with no extras from this intent, lands on the default screen.
     */
    public static Intent createHomeIntent(Context context) {
        return new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /**
     * Relaunch carrying a shared bet slip link under shareable_link; showSharedBetslip later reads
     * it back from getIntent and opens the slip with it.
     */
    public static Intent createShareIntent(Context ctx, String link) {
        Intent intent = new Intent(ctx, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("shareable_link", link);
        return intent;
    }

    /**
     * Create an intent that will send users to home after
     * token has expired
     */
    public static Intent createTokenExpiredIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // token_expired makes onCreate call presenter.login with the intent's action, or with an
        // empty string when no action is set.
        intent.putExtra("token_expired", true);
        return intent;
    }

    /**
     * Relaunch for a deep link: type picks the section tab and the screen in onCreate's two
     * switches, and id and aid are the identifiers parsed there. For example, Prematch with id 123
     * and aid 456 opens MoreMarketsFragment(123, 456, true).
     */
    public static Intent createDeepLinkIntent(Context ctx, String type, String typeId, String att) {
        Intent intent = new Intent(ctx, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("type", type);
        intent.putExtra("id", typeId);
        intent.putExtra("aid", att);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // Created before super.onCreate, so any notify call made during the base setup iterates an
        // empty list instead of failing on null.
        listeners = new ArrayList<>();

        super.onCreate(savedInstance);
        // presenter is only read after super.onCreate, and every presenter call below relies on it
        // already being set at that point.
        casinoMenuController = presenter;

        RelativeSizeSpan sizeSpan = TextSpans.relativeSizeSpan;

        // Detect screen density bucket
        String dpi = ImageLoader.getDeviceDensity(this);

        // Density bucket to level: mdpi and xxxhdpi give 10, xxhdpi gives 18, xhdpi gives 16, and
        // any other bucket, such as hdpi, gives 12.
        if (dpi.equals("mdpi") || dpi.equals("xxxhdpi")) {
            screenDensityLevel = 10;
        } else if (dpi.equals("xxhdpi")) {
            screenDensityLevel = 18;
        } else if (dpi.equals("xhdpi")) {
            screenDensityLevel = 16;
        } else {
            screenDensityLevel = 12;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Registered here and unregistered in onDestroy; each change is passed to the presenter by
        // key.
        prefs.registerOnSharedPreferenceChangeListener(this);

        // RECEIVER_NOT_EXPORTED keeps other apps from sending to these receivers; all four are
        // unregistered in onDestroy, so they live exactly as long as this activity.
        registerReceiver(linkReceiver,
                new IntentFilter(AppActions.ShareableLinkAction), Context.RECEIVER_NOT_EXPORTED);
        // A finished registration (StartPlayingActivity, extra "kusername") starts the main screen
        // again for the new player through the "kusername" branch. unregisterReceiver drops both
        // filters.
        registerReceiver(linkReceiver,
                new IntentFilter(broadcast.BroadcastActions.START_PLAYING_ACTION), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(termsReceiver,
                new IntentFilter(AppActions.OpenTerms), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(balanceReceiver,
                new IntentFilter(AppActions.RefreshBalance), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(chatReceiver,
                new IntentFilter(AppActions.OpenChat), Context.RECEIVER_NOT_EXPORTED);

        presenter.init();

        /* Logged Menu init **********************************************/
        list = new ArrayList<>();
        // The balance row comes first because later updates write to index 0. Every other row gets
        // its own number: funds 1, bet history 2, transactions 3, favorites 4, settings 5, and the
        // casino-only transfer chips row 6.
        list.add(new LoggedMenuItem(getString(R.string.label_balance), "0", appConfig.isCasinoEnabled(), "0"));
        if (appConfig.isCasinoEnabled()) {
            list.add(new LoggedMenuItem(getString(R.string.lm_transfer_chips),
                    R.drawable.ic_transfer_chips, 6));
        }
        list.add(new LoggedMenuItem(getString(R.string.label_funds), R.drawable.ic_money, 1));
        list.add(new LoggedMenuItem(getString(R.string.label_bet_history), R.drawable.ic_bet_history, 2));
        list.add(new LoggedMenuItem(getString(R.string.label_transactions), R.drawable.ic_transactions, 3));
        list.add(new LoggedMenuItem(getString(R.string.label_favorites), R.drawable.ic_favorite_active, 4));
        list.add(new LoggedMenuItem(getString(R.string.label_settings), R.drawable.ic_settings, 5));
        /******************************************************************/

        menuAdapter = new LoggedMenuAdapter(this, list, appConfig.isCasinoEnabled());
        menuAdapter.listener = this;

        userMenuPopup = new ListPopupWindow(this, null, androidx.appcompat.R.attr.listPopupWindowStyle);
        // Dismissal goes to MenuDismissListener with this activity; showUserMenu shows llShadow
        // before opening, and a tap on ll_shadow hides it again.
        userMenuPopup.setOnDismissListener(new MenuDismissListener(this));

        // Logged in, the arrow sits next to the picture, so the picture has no right margin;
        // logged out, the arrow is gone and the picture keeps a dp7 right margin instead.
        ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) imgProfilePicture.getLayoutParams();

        if (session.isLoggedIn()) {
            imgProfileArrow.setVisibility(View.VISIBLE);
            imgParams.rightMargin = 0;

        } else {
            imgProfileArrow.setVisibility(View.GONE);
            imgParams.rightMargin = dp7;
        }

        // The changed params are set back so the margin change is applied in the next layout pass.
        imgProfilePicture.setLayoutParams(imgParams);

        // Anchor the dropdown menu to the button.
        userMenuPopup.setAnchorView(imgProfileArrow);
        // The popup hangs below the arrow, is modal so it takes all touch and key input while
        // open, and is pushed down by the _16sdp dimension.
        userMenuPopup.setAnimationStyle(R.style.logged_menu_animation);
        userMenuPopup.setModal(true);
        userMenuPopup.setVerticalOffset((int) getResources().getDimension(R.dimen._16sdp));

        ColorDrawable transparentColor = new ColorDrawable(Color.TRANSPARENT);
        // A transparent window background leaves only the adapter's row views visible.
        userMenuPopup.setBackgroundDrawable(transparentColor);

        /* Show toast after the profile was saved */
        Intent intent = getIntent();
        // restartWithAnyBool sets any_bool to true, which shows this profile saved toast on the
        // fresh instance.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("any_bool") && extras.getBoolean("any_bool")) {
                ToastUtils.showToast(this, getString(R.string.msg_profile_saved));
            }
        }

        // Open live/dravenor/funds/casino/virtuals/Aviator/search when user opens app through shortcut
        if (intent != null) {
            // Home screen shortcuts arrive as the intent action, SC followed by the target; an
            // action without a case opens nothing here.
            String action = intent.getAction();
            if (StringUtils.hasText(action)) {
                switch (action) {
                    case "SCDraveNor":
                    case "SCFunds":
                        Bundle extras = intent.getExtras();
                        // A relaunch from openScreenAction carries SC_OPEN, and one from
                        // createTokenExpiredIntent carries token_expired; the screen opens only
                        // when SC_OPEN is true. A token_expired relaunch opens nothing here and is
                        // handled by the login call further down.
                        if (extras != null && (extras.containsKey("token_expired")
                                || extras.containsKey("SC_OPEN"))) {
                            if (extras.containsKey("SC_OPEN") && extras.getBoolean("SC_OPEN")) {
                                if (action.equals("SCDraveNor")) {
                                    DraveNorFragment nextFrag = DraveNorFragment
                                            .newInstance(chipsEnabled, chipsVisible);
                                    if (navigator != null) {
                                        navigator.navigateTo(nextFrag);
                                    }
                                } else if (action.equals("SCFunds")) {
                                    FundsFragment nextFrag = FundsFragment.newInstance(0);
                                    if (navigator != null) {
                                        navigator.navigateTo(nextFrag);
                                    }
                                }
                            }
                        } else {
                            // Hit the keep alive endpoint to check if token has expired.
                            MainPresenter mainPresenter = presenter;
                            // A direct launch from the shortcut has neither extra, so the session
                            // is checked first: keepAlive runs on the io scheduler, its result is
                            // observed on the main thread, and KeepAliveSuccess is given the
                            // shortcut action.
                            ProfileApi profileApi = mainPresenter.profileApi;
                            String apiVersion = ApiVersionDetector.getApiVersion();
                            String token = mainPresenter.preferences.getToken();
                            String sessionId = mainPresenter.preferences.getSessionId();
                            profileApi.service.keepAlive(apiVersion, token, sessionId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(new KeepAliveRequest(mainPresenter))
                                    .doOnTerminate(new KeepAliveError(mainPresenter))
                                    .subscribe(new KeepAliveSuccess(mainPresenter, action));
                        }
                        break;
                    // Posted: the first fill of the tabs selects home when the presenter attaches.
                    case "SCLive":
                    case "SCCasino":
                    case "SCVirtuals":
                        // substring(2) drops the SC prefix, so SCLive selects the Live tab,
                        // SCCasino the Casino tab and SCVirtuals the Virtuals tab.
                        tabLayout.post(() -> selectSportTab(action.substring(2)));
                        break;
                    case "SCAviator":
                        // Posted like the tab shortcuts, so this screen is opened after the tab
                        // bar's first fill has selected home.
                        tabLayout.post(() -> navigator.navigateTo(AviatorFragment.newInstance(false, AppConfig.getInstance().loggedIn)));
                        break;
                    case "SCSearch":
                        // navigator may still be null this early, in which case the search screen
                        // is not opened.
                        GlobalSearchFragment nextFrag = new GlobalSearchFragment();
                        if (navigator != null) {
                            navigator.navigateTo(nextFrag);
                        }
                        break;
                }
            }
        }

        /* For deep linking */
        Bundle extras2 = intent.getExtras();
        // A deep link needs both type and id; aid is optional and may be null, and only Prematch
        // and Live read it.
        if (extras2 != null && extras2.containsKey("type") && extras2.containsKey("id")) {
            String type = extras2.getString("type");
            String typeId = extras2.getString("id");
            String att = extras2.getString("aid");

            // Both switches run. The section's tab is selected once the screen has started (its
            // first fill selects the home tab); the second switch opens the markets screen.
            if (type != null)
                switch (type) {
                    case "Prematch":
                    case "Numbers":
                    case "Jackpot":
                    case "Live":
                    case "More":
                    case "Jenga":
                    case "Virtuals":
                    case "Betgames":
                    case "Casino":
                        tabLayout.post(() -> selectSportTab(type));
                        break;
                }

            if (type != null) {
                switch (type) {
                    case "Prematch":
                        // Both ids must be present, numeric and non-zero. Long.parseLong throws
                        // NumberFormatException on any other text, so a malformed id ends onCreate
                        // at this point.
                        if (StringUtils.hasText(typeId) && Long.parseLong(typeId) != 0
                                && StringUtils.hasText(att) && Long.parseLong(att) != 0)
                            navigator.navigateTo(MoreMarketsFragment.newInstance(
                                    Long.parseLong(typeId), Long.parseLong(att), true));
                        break;
                    // Upcoming football selects home sub tab 3 and today's football sub tab 2.
                    // homeContainer is set by createTabFragment, so if the home tab has not been
                    // built yet, the choice is dropped.
                    case "FootballUpcoming":
                        if (homeContainer != null) {
                            ((HomeFragment) homeContainer).selectedTab = 3;
                        }
                        break;
                    case "FootballToday":
                        if (homeContainer != null) {
                            ((HomeFragment) homeContainer).selectedTab = 2;
                        }
                        break;
                    case "Live":
                        if (StringUtils.hasText(att) && Long.parseLong(att) != 0) {
                            // Live passes aid first and id second, the reverse order of Prematch.
                            // id is parsed here whenever aid is set, so it must be numeric too.
                            // Posted after the Live tab's selection, which clears the screens over it.
                            tabLayout.post(() -> navigator.navigateTo(LiveMarketsFragment.newInstance(
                                    Long.parseLong(att), Long.parseLong(typeId), true)));
                        }
                        break;
                }
            }
        }

        /* Check if fingerprint is available */
        boolean available = FingerPrintUtils.isAvailableFingerPrint(this);
        // Fingerprint availability is stored on the presenter; updateUserInfo then receives the
        // session's token, username and email.
        presenter.fingerprintAvailable = available;
        presenter.updateUserInfo(session.getToken(), session.getUsername(), session.getEmail());

        // Open fingerprint/pattern prompt when the intent carries a password
        // that still needs to be verified.
        if (extras2 != null && extras2.containsKey("auth_pwd")) {
            // auth_pwd holds a password still to be verified. When FingerPrintUtils reports
            // fingerprint available, the fingerprint prompt is used; otherwise the pattern prompt.
            // Each is shown only when that method is enabled and not yet verified, and both get
            // type 1 with the password as content.
            String pwd = extras2.getString("auth_pwd");
            if (available) {
                boolean fPrintEnabled = session.isFingerprintEnabled();
                boolean fPrintVerified = session.isFingerprintVerified();
                if (fPrintEnabled && !fPrintVerified) {

                    FingerprintDialogFragment dialog = new FingerprintDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("content", pwd);
                    dialog.setArguments(bundle);

                    if (dialog.isAdded()) {
                        return;
                    }

                    dialog.setCancelable(true);
                    dialog.show(getSupportFragmentManager(), "");
                }
            } else {
                boolean patternEnabled = session.isPatternEnabled();
                boolean patternVerified = session.isPatternVerified();
                if (patternEnabled && !patternVerified) {

                    PatternDialogFragment dialog = new PatternDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("content", pwd);
                    dialog.setArguments(bundle);

                    if (dialog.isAdded()) {
                        return;
                    }

                    dialog.setCancelable(true);
                    dialog.show(getSupportFragmentManager(), "");
                }
            }

        }

        // createTokenExpiredIntent and interactionWipeOut lead here: the intent action, such as a
        // shortcut name passed as errorTitle, goes to presenter.login, and an empty string when
        // there is none.
        if (extras2 != null && extras2.containsKey("token_expired")) {
            if (StringUtils.hasText(intent.getAction())) {
                presenter.login(intent.getAction());
            } else {
                presenter.login("");
            }
        }

        // Set up the idle refresh timer
        if (e.g.a.b.d.p.f_2.c()) {
            refreshHandler = new Handler();
            refreshRunnable = new RefreshRunnable(this);
            startIdleTimer();
        }

        // With casino enabled, the chips icon is tinted balance_color; SRC_IN keeps the icon's
        // shape and replaces its colors.
        if (appConfig.isCasinoEnabled()) {
            imgBtnChips.setColorFilter(ContextCompat.getColor(this, R.color.balance_color),
                    PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Every branch relaunches the activity in a clean task. A non-empty shareable_link wins.
     * Otherwise kusername leads to the token-expired relaunch and so to presenter.login, and
     * anything else, an empty link included, restarts on the default screen.
     */
    public final BroadcastReceiver linkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.hasExtra("shareable_link") && StringUtils.hasText(intent.getStringExtra("shareable_link"))) {
                startActivity(MainActivity.createShareIntent(context, intent.getStringExtra("shareable_link")));
            } else if (intent.hasExtra("kusername")) {
                startActivity(MainActivity.createTokenExpiredIntent(context));
            } else {
                startActivity(MainActivity.createHomeIntent(context));
            }
        }
    };

    /**
     * Opens the terms screen with the broadcast's link and title extras, which are null when the
     * sender left them out.
     */
    public final BroadcastReceiver termsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String link = intent.getStringExtra("link");
            String titleId = intent.getStringExtra("title");
            startActivity(TCActivity.newIntent(context, link, titleId));
        }
    };

    /**
     * Any OpenChat broadcast opens the chat screen; its extras are ignored.
     */
    public final BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(MainActivity.this, ChatConnexOneActivity.class));
        }
    };

    /**
     * A RefreshBalance broadcast only asks the presenter to refresh the balance; no view is
     * touched here.
     */
    public final BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refreshBalance();
        }
    };


    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * The screens of the main tabs: home (its sub tabs picked by deep links through homeContainer),
     * the jackpots, the casino and virtuals widgets and Aviator (main menu item 10).
     */
    @Override
    public Fragment createTabFragment(int type) {
        // Type to screen: 7 and 8 share CasinoFragment (its first argument is true only for 8), 10
        // gives AviatorFragment, 0 home, 1 LiveFragment, 2 sports, 3 JengabetsFragment, 4
        // LNWidgetFragment, 5 jackpots, 6 BetgamesWidgetFragment, 9 the More tab; any other type
        // gets null.
        if (type == 7 || type == 8) {
            return CasinoFragment.newInstance(type == 8, false, AppConfig.getInstance().loggedIn);
        }
        if (type == 10) {
            return AviatorFragment.newInstance(false, AppConfig.getInstance().loggedIn);
        }
        if (type == 0) {
            HomeFragment home = new HomeFragment();
            homeContainer = home;
            return home;
        } else if (type == 1) {
            return new com.evtario.sportpesa.ui.live.LiveFragment();
        } else if (type == 3) {
            return new com.evtario.sportpesa.ui.jengabets.JengabetsFragment();
        } else if (type == 4) {
            return com.evtario.sportpesa.ui.lucky_numbers.LNWidgetFragment.newInstance(false, AppConfig.getInstance().loggedIn);
        } else if (type == 6) {
            return com.evtario.sportpesa.ui.betgames.BetgamesWidgetFragment.newInstance(false, AppConfig.getInstance().loggedIn);
        } else if (type == 2) {
            // The sports: a sport's countries, then a country's leagues, then a league's matches.
            return com.evtario.sportpesa.ui.home.matches.MatchesHostFragment.newInstance(
                    com.evtario.sportpesa.ui.home.matches.MatchesListFragment.TYPE_COUNTRIES);
        } else if (type == 5) {
            return JackpotsFragment.newInstance(false, 0);
        } else if (type == 9) {
            com.evtario.sportpesa.moremodule.ui.MoreFragment more = new com.evtario.sportpesa.moremodule.ui.MoreFragment();
            Bundle args = new Bundle();
            // The support row's text (handed on to the support screen), then the version it shows.
            args.putStringArray("content", new String[]{getString(R.string.support_long_text),
                    com.evtario.sportpesa.config.SportPesaConfig.getVersionName()});
            // The More rows' visibility flags travel under any_bool in the fragment's own
            // arguments; this is unrelated to the any_bool extra that triggers the profile saved
            // toast.
            args.putBooleanArray("any_bool", com.evtario.sportpesa.ui.more.SPMoreSectionHelper.ITEMS_VISIBILITIES);
            more.setArguments(args);
            return more;
        }
        return null;
    }

    @Override
    public void updateTabVisibility() {
        // Retrieve latest main menu
        List<MainMenuItem> mainMenu = session.getCachedMenuItems();
        // The cached main menu is used when present; an empty cache is filled from appConfig and
        // written back, so later calls skip appConfig.
        if (mainMenu.isEmpty()) {
            mainMenu = appConfig.getMainMenuItems();
            session.setCachedMenuItems(mainMenu);
        }

        // Show/hide tabs based on the main menu.
        // Skip the first 2 views, as we start the index from subitems.
        for (int i = 2; i < mainMenu.size() + 2; i++) {
            // Tab views come from the tab strip, the first child of tabLayout. Index i is shared
            // with tabTypes, so the strip and tabTypes must list tabs in the same order and hold
            // at least mainMenu.size() + 2 entries.
            ViewGroup v = (ViewGroup) tabLayout.getChildAt(0);
            View tabItem = v.getChildAt(i);
            int tabType = tabTypes.get(i);

            // The live tab follows the live section flag, and each visibility change here is
            // followed by selecting the first tab.
            if (tabType == 1) {
                tabItem.setVisibility(appConfig.isLiveSectionEnabled() ? View.VISIBLE : View.GONE);
                tabLayout.getTabAt(0).select();
            }

            // At strip positions 2 and 3, a type 2 tab needs more than two menu items and a type 3
            // tab more than three. With three items, a type 3 tab at position 3 is hidden because
            // 3 > 3 is false.
            if (i == 2 || i == 3) {
                if (tabTypes.get(i) == 2) {
                    tabItem.setVisibility(mainMenu.size() > 2 ? View.VISIBLE : View.GONE);
                    tabLayout.getTabAt(0).select();
                } else if (tabTypes.get(i) == 3) {
                    tabItem.setVisibility(mainMenu.size() > 3 ? View.VISIBLE : View.GONE);
                    tabLayout.getTabAt(0).select();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The presenter is marked active on every start.
        presenter.setActive(true);
    }


    @Override
    public void onPause() {
        super.onPause();

        // Any pending idle refresh is removed so it cannot fire while the activity is paused.
        stopIdleTimer();
    }

    @Override
    public void onDestroy() {
        // The preference listener and all receivers registered in onCreate are released here, so
        // none of them outlives the activity.
        super.onDestroy();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.unregisterOnSharedPreferenceChangeListener(this);

        unregisterReceiver(linkReceiver);
        unregisterReceiver(termsReceiver);
        unregisterReceiver(balanceReceiver);
        unregisterReceiver(chatReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the changed key is passed on; the new value is not read here.
        presenter.onPreferenceChanged(key);
    }

    /**
     * The session is reset before the relaunch; any_bool set to true makes the new instance show
     * the profile saved toast.
     */
    public void restartWithAnyBool(Context context) {
        SportpesaApplication.resetSession();
        Intent intent = new Intent(context, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("any_bool", true);
        startActivity(intent);
    }


    public void startIdleTimer() {
        // Clamps the timeout: an unset 0 becomes 40 seconds, and anything below 12, negatives
        // included, becomes 12. The value is stored back; for example, 5 becomes 12 and gives a
        // delay of 12 * 1000 = 12000 ms.
        if (idleTimeoutSeconds == 0) {
            idleTimeoutSeconds = 40;
        } else if (idleTimeoutSeconds < 12) {
            idleTimeoutSeconds = 12;
        }

        // Each call posts one more delayed refresh; onUserInteraction and setLivePromoVisible call
        // stopIdleTimer first so that only one stays pending.
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.postDelayed(refreshRunnable, idleTimeoutSeconds * 1000L);
        }
    }

    public void stopIdleTimer() {
        if (refreshHandler != null && refreshRunnable != null)
            refreshHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        // Any touch or key restarts the countdown, so the refresh runs only after a full timeout
        // without interaction.
        stopIdleTimer();
        startIdleTimer();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateBalanceLabel(String currency, String label) {
        // The label is upper-cased and placed before the currency text: label "abc" with currency
        // "xyz" gives "ABC xyz", and a null label leaves a leading space.
        String labelCurrency = label != null ? label.toUpperCase() : "";
        tvBtnBalance.setText(labelCurrency + " " + currency);
    }

    @Override
    public void updateChipsBalance(BigDecimal bal, boolean chipsEnabled, boolean chipsVisible, boolean refresh, boolean casinoRefresh) {
        // The chips text is set even before the menu exists; the menu's first row is updated only
        // once onCreate has built menuAdapter.
        tvBtnChips.setText(AppComponent.formatAmount(bal));

        this.chipsEnabled = chipsEnabled;
        this.chipsVisible = chipsVisible;

        if (menuAdapter != null) {
            list.get(0).setChipsValue(AppComponent.formatAmount(bal));
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateBalance(String currency, BigDecimal bal) {
        // Currency is upper-cased and may be null: "usd" gives "USD " followed by the formatted
        // amount. The same string goes into the menu's first row and the header.
        String str = (currency != null ? currency.toUpperCase() : "") + " " + AppComponent.formatAmount(bal);

        // Fix user menu width
        if (StringUtils.hasItems(list)) {
            // The popup width is recomputed here because the balance row's width depends on the
            // new text.
            list.get(0).setBalanceValue(str);
            ListPopupWindow popupWindow = userMenuPopup;
            int width = 0;
            LoggedMenuAdapter adapter = menuAdapter;
            View view = null;
            FrameLayout fakeParent = null;

            // Unspecified specs let each row measure at its natural width.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int count = adapter.getCount();
            int type = 0;

            for (int i = 0; i < count; i++) {
                final int positionType = adapter.getItemViewType(i);
                // A convertView is reused only among rows of the same view type; a type change
                // drops it, so the adapter builds a new one.
                if (positionType != type) {
                    type = positionType;
                    view = null;
                }

                // One throwaway parent serves every measurement, giving getView a parent without
                // attaching rows to the real popup.
                if (fakeParent == null) {
                    fakeParent = new FrameLayout(this);
                }

                view = adapter.getView(i, view, fakeParent);
                view.measure(widthMeasureSpec, heightMeasureSpec);
                int itemWidth = view.getMeasuredWidth();

                if (itemWidth > width) {
                    width = itemWidth;
                }
            }

            // The widest row wins, but never below the _210sdp dimension. For example, with a 220
            // px minimum, rows of 180 and 250 px give 250, and rows of at most 200 px give 220.
            width = Math.max(width, (int) getResources().getDimension(R.dimen._210sdp));

            popupWindow.setContentWidth(width);
        }

        tvBtnBalance.setText(str);
    }

    @Override
    public void updateFreeJackpot(String jpCode, String jpStatus, Boolean isRedeemed) {
        // Code and status are stored for the free jackpot tap handler in onViewClicks.
        freeJpCode = jpCode;
        freeJpStatus = jpStatus;

        // The flag image, flag_ plus AppConfig's country code, is loaded except for Isle of Man;
        // the free jackpot images below use the countryCode field from setCountryCode instead.
        if (!AppConfig.isIsleOfMan()) {
            ImageLoader.load(this, imgEmojiFlag, "flag_"
                    + AppConfig.getCountryCode() + ".png", "shared", jpCode);
        }

        // Only Tanzania shows the free jackpot icon: the enabled image for status "free jackpot",
        // otherwise the plain one. It is visible for "free jackpot", or for "free jackpot used"
        // when isRedeemed is false; a null isRedeemed hides it.
        if (AppConfig.isTanzania() && jpStatus != null) {
            ImageLoader.load(this, imgFreeJP,
                    (jpStatus.equals("free jackpot") ? "free_jp_enable_ic_"
                            : "free_jp_ic_") + countryCode + ".png",
                    "free_jp", jpCode);
            imgFreeJP.setVisibility(jpStatus.equals("free jackpot")
                    || (jpStatus.equals("free jackpot used")
                    && isRedeemed != null && !isRedeemed) ? View.VISIBLE : View.GONE);
        } else {
            imgFreeJP.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateBetslip(int count, String odds,
                              boolean singleBet, boolean isSpecial,
                              boolean isLive, String betType,
                              boolean isMultiBonus) {

        // Stored first, because updateContainerPadding and the visibility rules below read
        // betslipCount.
        betslipCount = count;

        // With selections, a hidden bar is shown with a slide-up animation unless
        // DraveNorDetailsFragment is on screen. With none, the bar stays visible only while
        // liveEnabled is set, again leaving DraveNorDetailsFragment alone.
        if (count > 0) {
            if (llBetslip.getVisibility() == View.GONE) {

                if (!(navigator.getCurrentFragment() instanceof DraveNorDetailsFragment))
                    llBetslip.setVisibility(View.VISIBLE);

                llBetslip.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_slide_bottom_to_top));
            }
        } else {
            if (!(navigator.getCurrentFragment() instanceof DraveNorDetailsFragment))
                llBetslip.setVisibility(liveEnabled ? View.VISIBLE : View.GONE);
        }

        // app content padding adjustments
        updateContainerPadding();

        String kindStr;
        if (singleBet) {
            if (!isSpecial && !isLive) {
                // Label is looked up by bet type, with country specific variants for jp2020
                int kindStrId = getResources()
                        .getIdentifier("label_kind_bet_" + betType, "string", getPackageName());
                // Resolution order: label_kind_bet_ plus betType, replaced for jp2020 by the _tz
                // variant in Tanzania and by the _za variant in South Africa. For example, jp2020
                // in South Africa reads label_kind_bet_jp2020_za.
                int tzKindStrId = betType.equals("jp2020") && AppConfig.isTanzania()
                        ? getResources()
                        .getIdentifier("label_kind_bet_" + betType + "_tz", "string", getPackageName())
                        : kindStrId;
                kindStr = getString(betType.equals("jp2020") && AppConfig.isSouthAfrica()
                        ? getResources()
                        .getIdentifier("label_kind_bet_" + betType + "_za", "string", getPackageName())
                        : tzKindStrId);
            } else if (count == 1) {
                // Special or live single-slip bets are labelled single or multi by count: one live
                // selection gets the live single label, three get the live multi label. A slip
                // that is not single is labelled as a fold.
                kindStr = getString(isLive ? R.string.label_live_single_bet : R.string.label_single_bet);
            } else {
                kindStr = getString(isLive ? R.string.label_live_multi_bet : R.string.label_multi_bet);
            }
        } else {
            kindStr = getString(R.string.label_fold);
        }
        tvBetslipType.setText(kindStr);

        // Logged out with an empty slip hides both type and odds; otherwise the type shows
        // whenever there are selections.
        if (count <= 0 && !session.isLoggedIn()) {
            tvBetslipType.setVisibility(View.GONE);
            tvBetslipOdds.setVisibility(View.GONE);
        } else {
            tvBetslipType.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

            // Odds show only for single slips that are special, live or of type jengabet. With
            // odds, the type label gets an 8dp start margin only; without them, also a 16dp end
            // margin.
            if (singleBet && (isSpecial || isLive || betType.equals("jengabet"))) {
                // Show odds
                tvBetslipOdds.setText(odds);
                tvBetslipOdds.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(ContextUtils.dp2pixels(this, 8.0F), 0, 0, 0);
                tvBetslipType.setLayoutParams(lp);
            } else {
                // Hide odds
                tvBetslipOdds.setVisibility(View.GONE);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(ContextUtils.dp2pixels(this, 8.0F), 0, ContextUtils.dp2pixels(this, 16.0F), 0);
                tvBetslipType.setLayoutParams(lp);
            }
        }

        // Multi bonus picks the bonus background. A logged-out user with an empty slip then gets
        // the theme's logged-out background, so that check must come after this call.
        llBetslip.setBackgroundColor(ContextCompat.getColor(this, isMultiBonus ? R.color.multi_bonus_betslip_bar_bg : R.color.betslip_nav_bg));

        // Check and validate loggedout view
        if (!session.isLoggedIn() && betslipCount == 0) {
            int bgColor = ThemeHelper.getThemeColor(this, R.attr.betslip_background_loggedout);
            llBetslip.setBackgroundColor(bgColor);
        }

        // Multi bonus inverts the bar's palette: white labels and a bonus-colored count. The
        // count's background is an animation drawable in both cases, which the cast further down
        // relies on.
        tvBetslipCount.setTextColor(ContextCompat.getColor(this, isMultiBonus ?
                R.color.multi_bonus_betslip_bar_bg : R.color.white));
        tvBetslipCount.setBackground(ContextCompat.getDrawable(this, isMultiBonus ?
                R.drawable.anim_betslip_multibet_bonus : R.drawable.anim_betslip));
        tvBetslipTitle.setTextColor(ContextCompat.getColor(this, isMultiBonus ?
                R.color.white : R.color.betslip_label));
        tvBetslipType.setTextColor(ContextCompat.getColor(this, isMultiBonus ?
                R.color.white : R.color.betslip_label));
        tvBetslipOdds.setTextColor(ContextCompat.getColor(this, !isMultiBonus ?
                R.color.betslip_label : R.color.white));

        tvBetslipCount.setText(String.valueOf(count));

        // Animate betslip count if increasing
        if (lastBetslipCount <= count && count > 0) {
            AnimationDrawable drawable = (AnimationDrawable) tvBetslipCount.getBackground();
            drawable.setEnterFadeDuration(300);
            drawable.setExitFadeDuration(300);
            drawable.stop();
            drawable.start();
        }
        // Kept for the next call's comparison.
        lastBetslipCount = count;

        // Logged in with an empty slip shows the have-code hint; logged out with an empty slip
        // shows login and register and hides title and count; any selection shows title and count.
        tvHaveCode.setVisibility(session.isLoggedIn()
                && betslipCount <= 0 ? View.VISIBLE : View.GONE);
        btnLoginBetslip.setVisibility(!session.isLoggedIn()
                && betslipCount == 0 ? View.VISIBLE : View.GONE);
        btnRegisterBetslip.setVisibility(!session.isLoggedIn()
                && betslipCount == 0 ? View.VISIBLE : View.GONE);
        tvBetslipTitle.setVisibility(!session.isLoggedIn()
                && betslipCount <= 0 ? View.GONE : View.VISIBLE);
        tvBetslipCount.setVisibility(session.isLoggedIn()
                || betslipCount > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onViewClicks(View v) {
        switch (v.getId()) {
            case R.id.img_profile_picture:
            case R.id.img_profile_arrow:
                // Tapping the profile goes through presenter.login with no action; with casino
                // enabled, the chips balance is also fetched.
                presenter.login("");
                if (appConfig.isCasinoEnabled()) {
                    casinoMenuController.fetchChips(false, false);
                }
                break;
            case R.id.img_search:
                GlobalSearchFragment nextFrag = new GlobalSearchFragment();
                if (navigator != null) {
                    navigator.navigateTo(nextFrag);
                }
                presenter.analytics.logEvent("Global_search");
                break;
            case R.id.ll_btn_balance:
                openFunds(0);
                presenter.analytics.logEvent("Balance_btn_on_header");
                break;
            case R.id.btn_register_betslip:
                // disable register button
                // on press to avoid multiple presses
                v.setClickable(false);
                v.setEnabled(false);
                // open country specific registration activity
                if (AppConfig.isKenya()) {
                    startActivity(new Intent(this,
                            RegistrationKEActivity.class));
                } else if (AppConfig.isIsleOfMan()) {
                    startActivity(new Intent(this,
                            RegistrationIoMActivity.class));
                } else if (AppConfig.isTanzania()) {
                    startActivity(new Intent(this,
                            RegistrationTZActivity.class));
                } else if (AppConfig.isSouthAfrica()) {
                    startActivity(new Intent(this,
                            RegistrationZAActivity.class));
                } else {
                    startActivity(new Intent(this,
                            RegistrationActivity.class));
                }
                presenter.analytics.logEvent("main_register");
                // The disabled button is handed to EnableViewRunnable after 1000 ms.
                new Handler().postDelayed(new EnableViewRunnable(v), 1000L);
                break;
            case R.id.btn_login_betslip:
                presenter.login("");
                break;
            case R.id.ll_btn_chips:
                presenter.analytics.logEvent("Chip_Balance_btn_on_header");
                // The chips button logs and refreshes chips only; it does not navigate.
                presenter.refreshChips();
                break;
            case R.id.ll_betslip:
                // For a logged-out user, an empty slip opens nothing, matching the bar that then
                // shows only login and register.
                if (!session.isLoggedIn() && betslipCount == 0) {
                    return;
                }
                // One dialog instance is reused; isAdded and isVisible keep it from being shown
                // again while it is already attached.
                if (betSlipDialog == null) {
                    betSlipDialog = new BetSlipDialog();
                }

                if (betSlipDialog.isAdded()) {
                    return;
                }

                if (!betSlipDialog.isVisible()) {
                    betSlipDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.fab_live_chat:
            case R.id.tv_lp_msg:
                startActivity(new Intent(this,
                        ChatConnexOneActivity.class));
                break;
            case R.id.img_free_jp:

                InfoDialog dialog = new InfoDialog(this);
                // Either button opens tab 3 through the navigator; cancel does nothing.
                dialog.listener = new InfoDialogListener() {
                    @Override
                    public void onPositive() {
                        navigator.openTab(3, null);
                    }

                    @Override
                    public void onNegative() {
                        navigator.openTab(3, null);
                    }

                    @Override
                    public void onCancel() {

                    }
                };

                String title, body, action, path;
                // freeJpStatus is set by updateFreeJackpot, which also makes the icon visible.
                // "free jackpot" offers the go-to-jackpot action. "free jackpot used" shows the
                // redeemed text, stores the redeemed flag and hides the icon. Any other status
                // shows nothing.
                if (freeJpStatus.equals("free jackpot")) {
                    title = getString(R.string.free_jackpot_won_title);
                    body = getString(R.string.free_jackpot_won_text);
                    action = getString(R.string.go_to_jp);
                    path = "free_jp_enable_ic_" + countryCode + ".png";
                    dialog.show(title, body, action, false, true,
                            true, path, "free_jp", freeJpCode, false);
                } else if (freeJpStatus.equals("free jackpot used")) {
                    title = getString(R.string.free_jackpot_redeemed_title);
                    body = getString(R.string.free_jackpot_redeemed_text);
                    action = getString(R.string.action_dismiss);
                    path = "free_jp_ic_" + countryCode + ".png";
                    dialog.show(title, body, action, false, true, true, path, "free_jp", freeJpCode, false);

                    // set jackpot redeemed
                    presenter.preferences.setFreeJackpotRedeemed(true);

                    imgFreeJP.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_shadow:
                // The shadow shown behind the user menu hides itself when tapped.
                llShadow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void restartMainActivity() {
        // RestartRunnable is run on the UI thread, so the presenter may call this from any thread.
        runOnUiThread(new RestartRunnable(this));
    }

    @Override
    public void showSharedBetslip() {
        // The link comes from the intent that started this instance, as put by createShareIntent;
        // the dialog receives it under the id argument.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("shareable_link")
                && StringUtils.hasText(intent.getStringExtra("shareable_link"))) {
            String link = intent.getStringExtra("shareable_link");
            BetSlipDialog dialog = new BetSlipDialog();
            Bundle bundle = new Bundle();
            bundle.putString("id", link);
            dialog.setArguments(bundle);
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void showLogin(String initAutoAct) {
        // One LoginFragment is kept: its type argument is fixed by the first call, and later calls
        // with another initAutoAct reuse it unchanged. Back and outside taps do not dismiss it.
        if (loginFragment == null) {
            LoginFragment loginFragment = new LoginFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", initAutoAct);
            loginFragment.setArguments(bundle);
            this.loginFragment = loginFragment;
        }

        if (this.loginFragment.isAdded()) {
            return;
        }

        this.loginFragment.setCancelable(false);
        if (!this.loginFragment.isVisible()) {
            this.loginFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showMessage(String message) {
        // Posted to flContainer, so the toast runs on the main thread whichever thread called.
        flContainer.post(new ErrorToastRunnable(this, message));
    }

    @Override
    public void showPostedDialog(String message) {
        // Posted the same way as showMessage, so the dialog is built on the main thread.
        flContainer.post(new PostedDialogRunnable(this, message));
    }

    @Override
    public void setProfilePicture(String picture, String username) {
        // A non-empty picture holds two colors, not an image: colors[0] goes with the upper-cased
        // username to the builder's a call, and colors[1] into its e field. picture must therefore
        // contain the separator with a color Color.parseColor accepts on each side.
        if (StringUtils.hasText(picture)) {
            // picture holds the background and text colors separated by '\u2324'
            String[] colors = picture.split("\u2324");
            e.a.a.b_2 builder = e.a.a.c_2.a();
            builder.e = Color.parseColor(colors[1]);
            imgProfilePicture.setImageDrawable(builder.a(username.toUpperCase(), Color.parseColor(colors[0])));
        } else {
            imgProfilePicture.setImageResource(R.drawable.ic_profile_picture);
        }
    }

    @Override
    public void showUserMenu() {
        // The adapter is set on every show, after updateBalance may have changed the content
        // width; the shadow is shown first and hidden again by its own click.
        userMenuPopup.setAdapter(menuAdapter);

        llShadow.setVisibility(View.VISIBLE);

        presenter.analytics.logEvent("Access_to_usermenu");

        userMenuPopup.show();
    }

    @Override
    public void showPatternDialog(String content) {
        // Prompts requested by the presenter use type 2, whereas onCreate's auth_pwd prompts use
        // type 1.
        PatternDialogFragment dialog = PatternDialogFragment.newInstance(2, content);
        if (dialog.isAdded()) {
            return;
        }

        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showFingerprintDialog(String content) {
        FingerprintDialogFragment dialog = FingerprintDialogFragment.newInstance(2, content);
        if (dialog.isAdded()) {
            return;
        }

        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showChooseLayoutDialog() {
        ChooseLayoutDialog dialog = new ChooseLayoutDialog();
        if (dialog.isAdded()) {
            return;
        }

        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showTermsDialog() {
        InfoDialog.showDialog(this, false, getString(R.string.terms_and_conditions_apply),
                new TermsDialogListener(this));
    }

    @OnClick
    @Optional
    public void onBackClicked() {
        // The back arrow acts like the system back button; @Optional lets binding succeed in
        // layouts without the arrow.
        super.onBackPressed();
    }

    /** A casino web screen is being inflated: the header changes for the screen shown. */
    @Override
    public void onViewInflating() {
        // Replays onFragmentChanged with the stored tab and sub tab, so listeners are notified
        // again and the balance and chips swap is redone for the current screen.
        onFragmentChanged(navigator.getCurrentFragment(), currentTab, currentSubTab);
    }

    @Override
    public void onFragmentChanged(Fragment fragment, int tab, int subItem) {
        // Tab and sub tab are stored before notifying, so onViewInflating can replay them later.
        currentTab = tab;
        currentSubTab = subItem;

        // Notify listeners
        notifyPageChanged(tab, subItem);

        // Casino screens show chips instead of balance. Showing takes 500 ms and hiding 50 ms,
        // since animateVisibility picks its duration from the show flag alone.
        if (fragment instanceof CasinoFragment) {
            animateVisibility(true, tvBtnChips, true);
            animateVisibility(false, tvBtnBalance, false);
        } else {
            animateVisibility(true, tvBtnBalance, false);
            animateVisibility(false, tvBtnChips, true);
        }
    }

    /**
     * Takes in boolean flags as a parameter to determine which header
     * views must show or hide.
     *
     * @param booleans boolean flags
     */
    @Override
    public void updateLayoutVisibility(boolean[] booleans) {
        // Flag indices: 1 back arrow, 2 search container, 3 tab bar, 4 bet slip bar. Index 0 is
        // not read here, and the array must hold at least 5 values.
        searchContainer.setVisibility(booleans[2] ? View.VISIBLE : View.GONE);
        imgBackArrow.setVisibility(booleans[1] ? View.VISIBLE : View.GONE);
        tabsLayout.setVisibility(booleans[3] ? View.VISIBLE : View.GONE);

        tabsVisible = booleans[3];
        betslipVisible = booleans[4];

        // Balance and chips need a logged-in user and no back arrow; the logo and the flag show in
        // exactly the other cases.
        btnBalance.setVisibility(session.isLoggedIn() && !booleans[1] ? View.VISIBLE : View.GONE);
        btnChips.setVisibility(session.isLoggedIn() && appConfig.isCasinoEnabled() && !booleans[1] ? View.VISIBLE : View.GONE);
        imgSportpesaLogo.setVisibility(session.isLoggedIn() && !booleans[1] ? View.GONE : View.VISIBLE);
        imgEmojiFlag.setVisibility(session.isLoggedIn() && !booleans[1] ? View.GONE : View.VISIBLE);

        // The bar is hidden when the screen disallows it. When allowed, it is shown only if live
        // is enabled or the slip has selections; an allowed but empty bar is left as it is.
        if (!booleans[4] && llBetslip.getVisibility() == View.VISIBLE) {
            llBetslip.setVisibility(View.GONE);
        } else if (booleans[4]) {
            if (liveEnabled || betslipCount > 0)
                llBetslip.setVisibility(View.VISIBLE);
        }

        // app content padding adjustments
        updateContainerPadding();
    }

    public final void updateContainerPadding() {
        // Three bottom paddings: _76sdp with tabs and a showing bet slip bar, 0 with neither,
        // _36sdp with one of them. A bar counts as showing when allowed and live is enabled or
        // there are selections; for example, hidden tabs and an allowed bar with 1 selection give
        // _36sdp.
        if (tabsVisible && betslipVisible && (liveEnabled || betslipCount > 0)) {
            flContainer.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._76sdp));
        } else if (!tabsVisible && (!betslipVisible || (!liveEnabled && betslipCount <= 0))) {
            flContainer.setPadding(0, 0, 0, 0);
        } else {
            flContainer.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen._36sdp));
        }
    }

    @Override
    public void showTransferChipsDialog() {
        TransferChipsDialogFragment dialog = TransferChipsDialogFragment.newInstance(true);
        if (dialog.isAdded()) {
            return;
        }

        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showCompleteProfile() {
        CompleteProfileDialogFragment dialog = new CompleteProfileDialogFragment();
        if (dialog.isAdded()) {
            return;
        }
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * payCode goes to FundsFragment unchanged; the balance tap and the SCFunds shortcut both use
     * 0.
     */
    public void openFunds(int payCode) {
        FundsFragment nextFrag = FundsFragment.newInstance(payCode);
        if (navigator != null) {
            navigator.navigateTo(nextFrag);
        }
    }

    @Override
    public void setLivePromoVisible(int code, boolean visible) {
        // code is a string resource id, and 0 keeps the current text. The label fades from alpha 0
        // to 1 over one second and keeps the final state; LivePromoAnimationListener receives this
        // activity for the animation's events.
        if (visible) {
            fabLiveChat.show();
            if (code != 0) {
                tvLpMsg.setText(code);
            }

            //Animate the live to chat label
            AlphaAnimation animation = new AlphaAnimation(0.00f, 1.00f);
            animation.setFillAfter(true);
            animation.setDuration(1000L);
            animation.setAnimationListener(new LivePromoAnimationListener(this));
            tvLpMsg.startAnimation(animation);
        } else {
            // Hiding the promo also restarts the idle countdown from zero.
            fabLiveChat.hide();
            tvLpMsg.setVisibility(View.GONE);
            stopIdleTimer();
            startIdleTimer();
        }
    }

    @Override
    public void showConfirmDialog(boolean isPwdList, String replacedId, String reIdArg) {
        // The arguments go straight to InfoDialog, and ConfirmDialogListener receives them again
        // with this activity to act on the answer.
        InfoDialog.showDialog(this, isPwdList, replacedId,
                new ConfirmDialogListener(this, isPwdList, replacedId, reIdArg));
    }

    public void openPromoScreen(String type) {
        // Tags from the More tab rows: pt_cl opens the language screen, pt_rp the promo page and
        // pt_htp the how-to-play page; other tags do nothing.
        switch (type) {
            case "pt_cl":
                ChangeLanguageFragment fl = new ChangeLanguageFragment();
                if (navigator != null) {
                    navigator.navigateTo(fl);
                }
                break;
            case "pt_rp":
                RafikiPromoFragment rp = new RafikiPromoFragment();
                if (navigator != null) {
                    navigator.navigateTo(rp);
                }
                break;
            case "pt_htp":
                HowToPlayFragment htPlay = new HowToPlayFragment();
                if (navigator != null) {
                    navigator.navigateTo(htPlay);
                }
                break;
        }
    }

    public void openMenuPage(String type) {
        // Each tag opens its screen through the navigator, except pt_transfer_chips, which shows a
        // dialog, and pt_ma, which relaunches on the default screen; unknown tags do nothing.
        switch (type) {
            case "pt_payment_methods":
                PaymentMethodsFragment nextFrag = new PaymentMethodsFragment();
                if (navigator != null) {
                    navigator.navigateTo(nextFrag);
                }
                break;
            case "pt_transfer_chips":
                showTransferChipsDialog();
                break;
            case "pt_ts":
                TransactionsFragment transactionFrag = new TransactionsFragment();
                if (navigator != null) {
                    navigator.navigateTo(transactionFrag);
                }
                break;
            case "pt_clayout":
                // Navigate to change layout
                ChangeLayoutFragment clFrag = new ChangeLayoutFragment();
                if (navigator != null) {
                    navigator.navigateTo(clFrag);
                }
                break;
            case "pt_deposit_limits":
                DepositLimitsFragment nextFrag3 = new DepositLimitsFragment();
                if (navigator != null) {
                    navigator.navigateTo(nextFrag3);
                }
                break;
            case "pt_cl":
                ChangeLanguageFragment nextFrag2 = new ChangeLanguageFragment();
                if (navigator != null) {
                    navigator.navigateTo(nextFrag2);
                }
                break;
            case "pt_ver_id":
                // close the betslip if it is showing
                if (betSlipDialog != null) {
                    Dialog dialog = betSlipDialog.getDialog();
                    if (dialog != null && dialog.isShowing()) {
                        if (!betSlipDialog.isRemoving()) {
                            betSlipDialog.dismiss();
                        }
                    }
                }

                VerifyIdentityFragment nextFrag4 = new VerifyIdentityFragment();
                if (navigator != null) {
                    navigator.navigateTo(nextFrag4);
                }
                break;
            case "pt_self_exc":
                SelfExclusionFragment nextFrag5 = new SelfExclusionFragment();
                if (navigator != null) {
                    navigator.navigateTo(nextFrag5);
                }
                break;
            case "pt_ma":
                startActivity(MainActivity.createHomeIntent(this));
                break;
        }
    }

    @Override
    public void onFragmentSelected(Fragment fragment, FragmentNavigator.NavigationListener listener, int transitionType) {

    }

    @Override
    public void openScShortcut(String shortcutAction) {
        // Same targets as the SC_OPEN branch in onCreate, opened in the running instance instead
        // of through a relaunch.
        if (shortcutAction.equals("SCDraveNor")) {
            DraveNorFragment nextFrag = DraveNorFragment.newInstance(chipsEnabled, chipsVisible);
            if (navigator != null) {
                navigator.navigateTo(nextFrag);
            }
        } else if (shortcutAction.equals("SCFunds")) {
            FundsFragment nextFrag = FundsFragment.newInstance(0);
            if (navigator != null) {
                navigator.navigateTo(nextFrag);
            }
        }
    }

    public void openMain() {
        startActivity(MainActivity.createHomeIntent(this));
    }

    public void openScreenAction(String action) {
        // SC_OPEN is true only when action has text. For example, SCFunds relaunches and onCreate
        // opens FundsFragment(0), while an empty action relaunches onto the default screen.
        boolean scOpen = StringUtils.hasText(action);

        Intent intent = new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("SC_OPEN", scOpen);
        startActivity(intent.setAction(action));
    }

    @Override
    public void setSearchVisible(boolean visible) {
        imgSearch.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshConfig(int tabPos) {
        MainPresenter mainPresenter = presenter;
        // Reload the app config only once the stored app time has passed
        if (new Timestamp(System.currentTimeMillis())
                .after(new Timestamp(mainPresenter.preferences.prefs.getLong("app_time", 0L)))) {
            // A missing app_time reads as 0, which is always in the past, so the config reloads; a
            // stored time ahead of now skips the reload. The shared pending-request counter is
            // raised before the request starts.
            PendingRequests.instance.count.getAndIncrement();
            mainPresenter.configRepository.getAppConfig()
                    .doOnSubscribe(new ConfigRequest(mainPresenter))
                    .doOnTerminate(new ConfigError(mainPresenter))
                    .subscribe(new ConfigSuccess(mainPresenter));
        }
    }

    /**
     * Add a new listener to our list
     *
     * @param listener -the listener passed form a fragment.
     */
    public void addListener(BettingListener listener) {
        // listeners is normally created in onCreate; this guard covers a call that comes before
        // it.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        this.listeners.add(listener);

        // remove duplicates
        Set<BettingListener> hs = new HashSet<>(this.listeners);
        // Duplicates are removed through a HashSet by equals and hashCode. The set keeps no
        // insertion order, so the order in which listeners are notified may change after each add.
        this.listeners.clear();
        this.listeners.addAll(hs);
    }

    /**
     * Select a tab from an external element
     *
     * @param position the position of the item to be selected
     */
    public void selectTab(int position) {

        // A missing tab bar or position is ignored, but the analytics event is logged on every
        // call.
        if (tabsLayout != null) {
            TabLayout.Tab tab = tabsLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }

        // log analytics
        presenter.analytics.logEvent("Open_live_from_prematch");
    }

    @Override
    public void notifyLoadEnd() {
        // All notify methods loop over the same list. A listener must not call addListener during
        // the loop, since changing the ArrayList while iterating throws
        // ConcurrentModificationException.
        for (BettingListener listener : listeners) {
            listener.onLoadEnd();
        }
    }

    @Override
    public void notifyLoadError() {
        for (BettingListener listener : listeners) {
            listener.onLoadError();
        }
    }

    @Override
    public void notifyLoadStart() {
        for (BettingListener listener : listeners) {
            listener.onLoadStart();
        }
    }

    @Override
    public void notifyRetry() {
        for (BettingListener listener : listeners) {
            listener.onRetry();
        }
    }

    @Override
    public void notifyMarketsLoaded(List<Long> ids) {
        for (BettingListener listener : listeners) {
            listener.onMarketsLoaded(ids);
        }
    }

    @Override
    public void hideListenersProgress() {
        for (BettingListener listener : listeners) {
            listener.hideProgress();
        }
    }

    @Override
    public void notifyLoadProgress(int tab, int pos) {
        for (BettingListener listener : listeners) {
            listener.onLoadProgress(tab, pos);
        }
    }

    @Override
    public void setLiveEnabled(boolean enabled) {
        // Only stored here; updateBetslip, updateLayoutVisibility and updateContainerPadding read
        // it on their next call.
        liveEnabled = enabled;
    }

    public void animateVisibility(boolean top2Bottom, View view, boolean long_) {
        AutoTransition transition = new AutoTransition();
        // The duration depends on top2Bottom alone: showing takes 500 ms and hiding 50 ms,
        // whatever long_ is.
        if ((long_ && top2Bottom) || (!long_ && top2Bottom)) {
            transition.setDuration(500L);
        } else {
            transition.setDuration(50L);
        }
        // Starting the transition on the parent makes the visibility change right after it
        // animate.
        TransitionManager.beginDelayedTransition(
                (ViewGroup) view.getParent(),
                transition);

        view.setVisibility(top2Bottom ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed on only when WithdrawDepositAmountFragment is the current
        // screen; other fragments do not receive them here.
        if (navigator.getCurrentFragment() instanceof WithdrawDepositAmountFragment) {
            navigator.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void expandAppBar() {
        appBarLayout.setExpanded(true, true);
    }

    /** The markets screen shown (ByEventFragment) that the offer and the slip are told about. */
    public com.evtario.sportpesa.ui.RequestListener requestListener;

    public void setRequestListener(com.evtario.sportpesa.ui.RequestListener listener) {
        requestListener = listener;
    }

    // The More tab's host (moremodule MoreFragment): its rows open the promo pages, its games
    // select their section's tab, a language change restarts the main screen.

    @Override
    public void onMoreItemClick(String viewTag) {
        openPromoScreen(viewTag);
    }

    @Override
    public void onMoreFunItemClick(int itemId) {
        // itemId indexes SECTION_NAMES, and the name found goes to selectSportTab, just like the
        // shortcut and deep link section names.
        selectSportTab(SECTION_NAMES.get(itemId));
    }

    @Override
    public void doRestart(Context context) {
        restart(context);
    }

    /**
     * A screen's session ended or its account is blocked (CommonBaseFragment, the bottom sheets):
     * the session is wiped out as BaseFragment does it; a blocked account then shows why, else the
     * main screen starts again with the login prompt.
     */
    @Override
    public void interactionWipeOut(boolean isAccountBlocked, String errorCodeMsg, String errorTitle) {
        // errorTitle becomes the action of the token-expired relaunch, which onCreate then hands
        // to presenter.login.
        com.evtario.sportpesa.commonmodule.ui.base.ExpiredToken.wipeOut(this, isAccountBlocked, errorCodeMsg,
                () -> startActivity(isAccountBlocked
                        ? com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity.getIntent(this,
                        getString(R.string.id_verification_failed), errorCodeMsg)
                        : createTokenExpiredIntent(this).setAction(errorTitle)));
    }

    /**
     * Casino and Aviator: a message is shown; a failed session is wiped out as above, and after the
     * login the main screen opens the shortcut's screen again.
     */
    @Override
    public void onMessage(boolean isSuccess, String message, String shortcutAction) {
        // On failure, message becomes errorCodeMsg and shortcutAction becomes the relaunch action.
        // For example, SCCasino relaunches with token_expired: onCreate posts the Casino tab
        // selection and calls presenter.login("SCCasino").
        if (isSuccess) showMessage(message);
        else interactionWipeOut(false, message, shortcutAction);
    }

    @Override
    public void setLocale(Context context) {
        // An empty language code leaves the context's locale unchanged.
        if (StringUtils.isNotEmpty(SportpesaApplication.getLanguageCode())) {
            SportpesaApplication.localeHelper.setLocale(context, SportpesaApplication.getLanguageCode());
        }
    }
}
