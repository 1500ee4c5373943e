package app.main.core.presenter.main;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepositoryImpl;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.PreferencesProvider;
import com.evtario.sportpesa.fundsmodule.di.DaggerFundsDaggerWrapper_FundsComponent;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.main.core.auth.remote.api.ProfileApi;
import app.main.core.common.utils.requests.PendingRequests;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;
import di.AppComponent;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the main screen (ui.MainActivity): the header (balance, chips, avatar, free
 * jackpot), the bet slip bar, the login prompt behind the profile icon, the user menu's chips
 * transfer, the keep-alive check of shortcut launches and the config reload.
 */
@InjectViewState
public class MainPresenter extends MvpPresenter<MainView> implements app.main.core.funds.casino.chips.balance.BalanceRequests {

    public ProfileApi profileApi;
    public AMAuthRepository authRepository;
    public PreferencesProvider preferences;
    public AppConfigRepository configRepository;
    public FirebaseCustomAnalytics analytics;
    public UserBalanceAPI balanceApi;

    /** The device can read a fingerprint (set by the main screen). */
    public boolean fingerprintAvailable;
    /** The main screen is started (between onStart and onStop). */
    public boolean active;

    public String token, username, email;
    /** A config reload is running. */
    public boolean configLoading;

    public MainPresenter() {
        AppComponent graph = AppComponent.graph;
        preferences = new PreferencesProvider(SportpesaApplication.getInstance());
        configRepository = graph.configServiceProvider.get();
        analytics = graph.analyticsProvider.get();
        authRepository = graph.authRepositoryProvider.get();
        profileApi = new ProfileApi(((AMAuthRepositoryImpl) authRepository).api, preferences);
        balanceApi = ((DaggerFundsDaggerWrapper_FundsComponent) FundsDaggerWrapper
                .getComponent(SportpesaApplication.getInstance())).provideUserBalanceAPIProvider.get();
    }

    /**
     * First fill of the main screen: search, live and country from the config, the menu tabs, the
     * bet slip bar from the stored selections, a bet slip shared by link, and for a logged-in player
     * the avatar, the free jackpot and the balances.
     */
    public void init() {
        AppConfigResponse config = preferences.getAppConfig();
        if (config != null) {
            getViewState().setSearchVisible(config.isGlobalSearchEnabled());
            getViewState().setLiveEnabled(config.isLiveSectionEnabled());
        }
        getViewState().setCountryCode(CommonConfig.getCountry());
        getViewState().updateTabVisibility();
        onPreferenceChanged("sel_odds_prem");
        getViewState().showSharedBetslip();
        // The sportsbook's startup loads (bet slip and live restrictions the slip needs, favourites, sports).
        new com.evtario.sportpesa.mvp.main.MainPresenter().getBetSlipRestrictions();

        LoginResponse user = preferences.getUser();
        showFreeJackpot(preferences.isAuthenticated() && user != null ? user.getFreeJackpot() : null);
        if (preferences.isAuthenticated()) {
            refreshBalance();
        }
    }

    /**
     * The header's images from the CDN (the country flag) and, in Tanzania, the free jackpot icon
     * for the player's free jackpot status (null for none).
     */
    public void showFreeJackpot(String freeJackpot) {
        AppConfigResponse config = preferences.getAppConfig();
        if (config != null) {
            getViewState().updateFreeJackpot(config.getCdnService(),
                    CommonConfig.isTanzania() ? freeJackpot : null, preferences.isFreeJackpotRedeemed());
        }
    }

    /**
     * A profile loaded elsewhere (the bet slip's): the free jackpot status it carries, and the
     * balance reloaded; null reloads only the balance.
     */
    public void updateProfile(ProfileResponse profileResponse) {
        if (profileResponse != null && profileResponse.getProfile() != null && preferences.isAuthenticated()) {
            showFreeJackpot(profileResponse.getProfile().getFreeJackpot());
        }
        refreshBalance();
    }

    /**
     * The player the screen shows: the avatar built from the stored avatar colours and the
     * username's first letter.
     */
    public void updateUserInfo(String token, String username, String email) {
        this.token = token;
        this.username = username;
        this.email = email;
        if (!preferences.isAuthenticated() || username == null || username.isEmpty()) {
            getViewState().setProfilePicture("", "");
            return;
        }
        String[] avatar = preferences.getAvatarValues();
        if (avatar != null && avatar.length > 2 && avatar[1] != null && avatar[2] != null
                && !avatar[1].isEmpty() && !avatar[2].isEmpty()) {
            getViewState().setProfilePicture(avatar[1] + "\u2324" + avatar[2], username.substring(0, 1));
        } else {
            getViewState().setProfilePicture("", username.substring(0, 1));
        }
    }

    /**
     * The profile icon and the login buttons: a logged-in player gets the user menu; a guest the
     * fingerprint prompt, the pattern prompt or the login dialog, whichever is set up. action is the
     * shortcut to open after the login ("" for none).
     */
    public void login(String action) {
        if (preferences.isAuthenticated()) {
            refreshBalance();
            getViewState().showUserMenu();
        } else if (fingerprintAvailable && preferences.isFingerprintConfigured()) {
            getViewState().showFingerprintDialog(action);
        } else if (preferences.isPatternConfigured()) {
            getViewState().showPatternDialog(action);
        } else {
            getViewState().showLogin(action);
        }
    }

    /**
     * The header's balance and, where the casino is on, its chips (the main screen's balance
     * broadcast, AppActions.RefreshBalance, and the bet slip's balance callback end here).
     */
    public void refreshBalance() {
        if (!preferences.isAuthenticated()) {
            return;
        }
        AppConfigResponse config = preferences.getAppConfig();
        if (config != null && config.isCasinoEnabled()) {
            refreshChips();
        }
        balanceApi.getBalance(ApiVersionDetector.getApiVersion(), preferences.getUsername(),
                        preferences.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BalanceResponse>() {
                    @Override
                    public void onNext(BalanceResponse response) {
                        if (response != null) {
                            getViewState().updateBalance(preferences.getCurrency(), response.getBalanceBD());
                            preferences.setBalance(response.getBalanceBD());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * The user menu's chips transfer: the player's profile is loaded first, and an incomplete one
     * (UserProfile.isComplete) gets the complete-profile prompt in place of the transfer.
     */
    public void transferChips() {
        authRepository.getProfile(ApiVersionDetector.getApiV4V2(),
                        preferences.getUsername(), preferences.getAccessToken())
                .subscribe(new Subscriber<ProfileResponse>() {
                    @Override
                    public void onNext(ProfileResponse response) {
                        if (response != null && response.getProfile() != null && !response.getProfile().isComplete()) {
                            getViewState().showCompleteProfile();
                        } else {
                            getViewState().showTransferChipsDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The transfer's own requests meet the refusal (an ended session) and show it
                        getViewState().showTransferChipsDialog();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /** The casino chips of the header and the user menu. */
    public void refreshChips() {
        fetchChips(false, false);
    }

    @Override
    public void fetchChips(boolean refresh, boolean casinoRefresh) {
        if (!preferences.isAuthenticated()) {
            return;
        }
        balanceApi.getChips(ApiVersionDetector.getApiVersion(), preferences.getUsername(),
                        preferences.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BalanceResponse>() {
                    @Override
                    public void onNext(BalanceResponse response) {
                        if (response != null) {
                            // The flags become bet history's "any_bool" and "balance": chips left
                            // make its casino tab offer moving them back to the sports balance.
                            getViewState().updateChipsBalance(response.getBalanceBD(),
                                    response.getBalanceBD().signum() > 0, false, refresh, casinoRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * A stored selection changed: the bet slip bar is recounted from the six selection maps.
     */
    public void onPreferenceChanged(String key) {
        if (key == null || !key.startsWith("sel_odds_")) {
            return;
        }
        int prematch = size(preferences.getSelectedOddsPreMatch());
        int mega = size(preferences.getSelectedOddsMegaJackpot());
        int jackpot = size(preferences.getSelectedOddsJackpot());
        int jp2020 = size(preferences.getSelectedOddsJp2020());
        int live = size(preferences.getSelectedOddsLive());
        int jenga = size(preferences.getSelectedOddsJengaBet());
        int kinds = (prematch > 0 ? 1 : 0) + (mega > 0 ? 1 : 0) + (jackpot > 0 ? 1 : 0)
                + (jp2020 > 0 ? 1 : 0) + (live > 0 ? 1 : 0) + (jenga > 0 ? 1 : 0);
        boolean singleBet = kinds == 1;
        String betType = "";
        BigDecimal odd = BigDecimal.ZERO;
        if (singleBet) {
            if (prematch > 0) {
                odd = odd(preferences.getSelectedOddsPreMatch());
            } else if (live > 0) {
                odd = odd(preferences.getSelectedOddsLive());
            } else if (jenga > 0) {
                odd = odd(preferences.getSelectedOddsJengaBet());
            }
            if (jenga > 0) {
                betType = "jengabet";
            } else if (mega > 0) {
                betType = "mjp";
            } else if (jackpot > 0) {
                betType = "jp";
            } else if (jp2020 > 0) {
                betType = "jp2020";
            }
        }
        getViewState().updateBetslip(prematch + mega + jackpot + jp2020 + live + jenga,
                String.valueOf(odd.setScale(2, BigDecimal.ROUND_DOWN)), singleBet,
                singleBet && prematch > 0, singleBet && live > 0, betType, false);
    }

    /** A config reload starts or ends. */
    public void notifyConfigLoading(boolean loading) {
        configLoading = loading;
    }

    /**
     * A reloaded config: stored when it changed (the main screen then restarts on it); the next
     * reload is due in 30 minutes.
     */
    public void onConfigLoaded(AppConfigResponse config) {
        if (config == null) {
            return;
        }
        preferences.setRefreshAppConfigTime(
                new Timestamp(System.currentTimeMillis() + 1800000L).getTime());
        if (preferences.appConfigHasChange(config)) {
            preferences.setAppConfig(config);
            getViewState().restartMainActivity();
        }
    }

    public void onRequestStarted() {
        PendingRequests.instance.count.getAndIncrement();
    }

    public void onRequestEnded() {
        if (PendingRequests.instance.count.get() > 0) {
            PendingRequests.instance.count.getAndDecrement();
        }
    }

    /** The combined odd of a slip: the first chosen selection of each entry. */
    private static BigDecimal odd(Map<Long, Object> map) {
        List<BigDecimal> odds = new ArrayList<>();
        for (Object value : map.values()) {
            if (value instanceof Match && ((Match) value).getChosenOddsSelections() != null) {
                for (Selection selection : ((Match) value).getChosenOddsSelections()) {
                    odds.add(new BigDecimal(selection.getOdds()));
                    break;
                }
            } else if (value instanceof LiveEvent && ((LiveEvent) value).getChosenOddsSelections() != null) {
                for (LiveSelection selection : ((LiveEvent) value).getChosenOddsSelections()) {
                    odds.add(new BigDecimal(selection.getCurrOdds()));
                    break;
                }
            } else if (value instanceof BetBuilderMarket && ((BetBuilderMarket) value).getSelections() != null) {
                for (BetBuilderSelection selection : ((BetBuilderMarket) value).getSelections()) {
                    odds.add(new BigDecimal(selection.getOdds()));
                    break;
                }
            }
        }
        return OddsUtils.calculateTotalOddsFormatted(odds);
    }

    private static int size(Map<Long, Object> map) {
        return map != null ? map.size() : 0;
    }
}
