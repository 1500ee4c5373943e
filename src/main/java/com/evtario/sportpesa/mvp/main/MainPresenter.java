/*
 * Drives the main screen by loading session data from repositories, saving the results in
 * Preferences and pushing them to the view state. The constructor injects the repositories through
 * the app's Dagger graph. It then starts the balance, live-restriction and favorites calls, plus
 * the Jp2020 summary on IOM for logged-in users, and applies the cached app config. Each network
 * call is an Rx Observable with a Subscriber whose onError goes to handleResponseError, except
 * keepAlive. Market lists and the hasError flag are shared by the restriction and market loaders.
 * onSharedPreferenceChanged rebuilds the bet-slip summary from six stored selection maps.
 */
package com.evtario.sportpesa.mvp.main;

import android.os.Handler;
import android.util.Pair;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderMarket;
import com.evtario.sportpesa.data.models.bet_builder.BetBuilderSelection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.utils.SportIcons;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import app.shared.mvp.main.callbacks.CustomMarketsCallback;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class MainPresenter extends BaseMvpPresenter<MainView> {

    /**
     * Type codes passed to setBetSlipData when exactly one kind of selection exists and it is
     * Jenga Bet, mega jackpot, jackpot or Jp2020. Prematch-only, live-only and mixed slips send an
     * empty string instead.
     */
    public static final String TYPE_MEGA_JACKPOT = "mjp";
    public static final String TYPE_JACKPOT = "jp";
    public static final String TYPE_JP2020 = "jp2020";
    public static final String TYPE_JENGA_BET = "jengabet";

    /**
     * Filled by AppDaggerWrapper's graph in the constructor, so each of these is null until that
     * inject call has run.
     */
    @Inject public AuthRepository authRepository;
    @Inject public OfferRepository offerRepository;
    @Inject public Preferences pref;
    @Inject public UserBalanceRepository userBalanceRepository;
    @Inject public AppConfigRepository appConfigRepository;
    @Inject public AMAuthRepository mAuthRepository;
    @Inject public LiveOfferRepository liveOfferRepository;
    @Inject public FirebaseCustomAnalytics analytics;
    @Inject public Jp2020Repository jp2020Repository;
    @Inject public LiveUserRepository liveUserRepository;

    /**
     * In-memory market caches. availableMarkets serves authenticated users (soccer only in
     * fetchDefaultMarkets) and defaultMarkets serves everyone else. Only customMarkets' first
     * element is ever read here, and null is passed in its place when it is empty.
     */
    public List<Markets> availableMarkets;
    public List<Markets> defaultMarkets;
    public List<Markets> customMarkets;
    /**
     * True after the global restrictions call failed on IOM, which makes getObsRestrictions pick
     * the plain endpoint. Cleared by any non-null restrictions result.
     */
    public boolean hasError;
    /**
     * Set through setFingerPrintAvailable and read only in onProfilePictureClick, where it gates
     * the fingerprint dialog.
     */
    public boolean fingerPrintAvailable;

    public MainPresenter() {
        // Injection has to come first: pref and every repository used below are null until this
        // call fills them.
        AppDaggerWrapper.getAppGraph().inject(this);
        availableMarkets = new ArrayList<>();
        defaultMarkets = new ArrayList<>();
        customMarkets = new ArrayList<>();
        // On IOM, a logged-in user whose terms are not accepted is removed from the session
        // through the view before any further setup.
        if (CommonConfig.isIOM() && pref.isAuthenticated() && !pref.isTermsAccepted()) {
            getViewState().wipeOutFromCurrentSession();
        }
        // The Jp2020 summary is only requested on IOM for logged-in users, so getJp2020Summary
        // always receives the country of residence from here.
        if (CommonConfig.isIOM() && pref.isAuthenticated()) getJp2020Summary();

        // Passes one of the selection keys so the bet-slip summary is built from the selections
        // already stored in preferences at startup.
        onSharedPreferenceChanged("sel_odds_prem");
        // With silent set to true, no loader is shown and onNext pushes nothing to the view, so
        // this call has no visible effect on the screen.
        getBalance(true);
        getLiveBetRestrictions();
        getFavorites();
        // Search, language, images and the free-jackpot check all depend on a cached app config.
        // With none stored, the whole block is skipped and only the scroll state and avatar are
        // applied.
        AppConfigResponse appConfig = pref.getAppConfig();
        if (appConfig != null) {
            getViewState().setGlobalSearchEnabled(appConfig.isGlobalSearchEnabled());
            if (CommonConfig.isTanzania()) {
                getViewState().setLanguage(pref.getLanguage());
            }
            LoginResponse loginResponse = pref.getUser();
            String freeJp = loginResponse != null ? loginResponse.getFreeJackpot() : "";

            // Only authenticated Tanzania users pass their free-jackpot string to setImages.
            // Everyone else gets an empty string, as do users with no stored login response.
            getViewState().setImages(appConfig.getCdnService(),
                    pref.isAuthenticated() && CommonConfig.isTanzania()
                            ? freeJp : "", pref.isFreeJpDialogAlreadyShowed());
            // Passing null makes checkFreeJp fetch a fresh profile, but only for authenticated
            // Tanzania users; elsewhere the call does nothing.
            checkFreeJp(null);
        }
        getViewState().setSportsScrolled(pref.isAlreadyScrolled());

        /* Update the avatar if user profile already has a saved image */
        onAvatarHasChanged();
    }

    public void searchEventAnalytics() {
        analytics.setCustomEvent("Global_search");
    }

    /**
     * Refetches the app config only once the current time has passed the stored refresh time,
     * which getCountryConfig moves 30 minutes ahead after each non-null response.
     */
    public void checkForCountryConfig() {
        if (new Timestamp(System.currentTimeMillis())
                .after(new Timestamp(pref.getRefreshAppConfigTime()))) {
            getCountryConfig();
        }
    }

    /**
     * Acts only for authenticated Tanzania users. A null argument triggers a profile fetch whose
     * onNext applies the same steps that the else branch applies to a profile supplied by the
     * caller.
     */
    public void checkFreeJp(ProfileResponse profileResponse) {
        if (CommonConfig.isTanzania()) {
            if (pref.isAuthenticated()) {
                if (profileResponse == null) {
                    Subscription getProfileSubscription = mAuthRepository.getProfile(
                            ApiVersionDetector.getApiV4V2(),
                            pref.getUsername(), pref.getAccessToken())
                            .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                            .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                            .subscribe(new Subscriber<ProfileResponse>() {
                                @Override
                                public void onNext(ProfileResponse profileResponse) {
                                    if (profileResponse != null && profileResponse.getProfile() != null) {
                                        // When the dialog was already shown and the profile
                                        // reports either of these two exact strings, the shown
                                        // flag is reset to false first. setImages below then
                                        // receives false. Any other string leaves the flag
                                        // untouched.
                                        if (pref.isFreeJpDialogAlreadyShowed()
                                                && (profileResponse.getProfile().getFreeJackpot().equals("free jackpot")
                                                || profileResponse.getProfile().getFreeJackpot().equals("no free jackpot"))) {
                                            pref.setFreeJpDialogAlreadyShowed(false);
                                        }
                                        // The free-jackpot value is stored before the view is
                                        // updated, so preferences and images stay in step.
                                        pref.setFreeJp(profileResponse.getProfile().getFreeJackpot());
                                        getViewState().setImages(pref.getAppConfig().getCdnService(),
                                                profileResponse.getProfile().getFreeJackpot(),
                                                pref.isFreeJpDialogAlreadyShowed());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    handleResponseError(e);
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                    compositeSubscription.add(getProfileSubscription);
                } else {
                    // A caller-supplied profile without an inner profile object is ignored,
                    // leaving the stored free-jackpot value and images as they were.
                    if (profileResponse.getProfile() != null) {
                        if (pref.isFreeJpDialogAlreadyShowed()
                                && (profileResponse.getProfile().getFreeJackpot().equals("free jackpot")
                                || profileResponse.getProfile().getFreeJackpot().equals("no free jackpot"))) {
                            pref.setFreeJpDialogAlreadyShowed(false);
                        }
                        pref.setFreeJp(profileResponse.getProfile().getFreeJackpot());
                        getViewState().setImages(pref.getAppConfig().getCdnService(),
                                profileResponse.getProfile().getFreeJackpot(),
                                pref.isFreeJpDialogAlreadyShowed());
                    }
                }
            }
        }
    }

    /**
     * Authenticated soccer requests use availableMarkets and every other case uses defaultMarkets.
     * When the chosen list holds an entry for sportId, the view gets that entry plus the first
     * custom market. For example, a logged-in user asks for soccer while availableMarkets is
     * empty: the available markets are fetched and stored, then the method runs again and finds
     * the soccer entry. A non-empty list with no matching sport does nothing and fetches nothing.
     */
    public void fetchDefaultMarkets(long sportId) {
        boolean fetchAvailable = pref.isAuthenticated() && sportId == SportIcons.SOCCER.getSportId();
        List<Markets> marketsList = fetchAvailable ? availableMarkets : defaultMarkets;

        if (PrimitiveTypeUtils.isListOk(marketsList)) {
            for (Markets markets : marketsList) {
                if (markets.getSportId() == sportId) {
                    getViewState().setDefaultMarkets(markets,
                            PrimitiveTypeUtils.isListOk(customMarkets)
                                    ? customMarkets.get(0) : null, sportId);
                    // Only the first entry with this sportId is used; later duplicates are never
                    // reached.
                    return;
                }
            }
        } else {
            // While the chosen list is empty, its markets are fetched and stored. The method then
            // calls itself to pick the matching sport.
            (fetchAvailable
                    ? offerRepository.getAvailableMarkets(ApiVersionDetector.getApiVersion())
                    : offerRepository.getDefaultMarkets(ApiVersionDetector.getApiVersion()))
                    .subscribe(new Subscriber<List<Markets>>() {
                        @Override
                        public void onNext(List<Markets> markets) {
                            // A null or empty response leaves the cache untouched and stops here,
                            // so the recursion cannot repeat forever. A response lacking sportId
                            // also ends it, because the second call sees a non-empty list and
                            // simply finds no match.
                            if (PrimitiveTypeUtils.isListOk(markets)) {
                                if (fetchAvailable) {
                                    availableMarkets = markets;
                                } else {
                                    defaultMarkets = markets;
                                }
                                fetchDefaultMarkets(sportId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }

    /**
     * Runs only for logged-in users. silent suppresses both the loader and the view update, so
     * only the non-silent path, as used by onProfilePictureClick, shows the balance.
     */
    public void getBalance(boolean silent) {
        if (pref.isAuthenticated()) {
            Subscription getBalanceSubs = userBalanceRepository.getBalance(
                    ApiVersionDetector.getApiVersion(),
                    pref.getUsername(),
                    pref.getAccessToken())
                    .doOnSubscribe(() -> {
                        if (!silent) {
                            getViewState().showLoadingIndicator(true);
                        }
                    })
                    .doOnTerminate(() -> {
                        if (!silent) {
                            getViewState().showLoadingIndicator(false);
                        }
                    })
                    .subscribe(new Subscriber<BalanceResponse>() {
                        @Override
                        public void onNext(BalanceResponse balanceResponse) {
                            // A non-null balance is shown and the logged-in menu opened only on
                            // non-silent calls and only while a user is still stored in
                            // preferences.
                            if (balanceResponse != null && !silent && pref.getUser() != null) {
                                getViewState().setBalance(pref.getCurrency(),
                                        balanceResponse.getBalance());
                                getViewState().openLoggedMenuFragment();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
            compositeSubscription.add(getBalanceSubs);
        }
    }

    /**
     * Loads bet-slip restrictions, stores them, then loads markets: custom markets through
     * CustomMarketsCallback for logged-in users, or the sports tree with default markets
     * otherwise. Market loading therefore waits on a successful, non-null restrictions response.
     */
    public void getBetSlipRestrictions() {
        Subscription betSlipRestrictionsSubs = getObsRestrictions(ApiVersionDetector.getApiVersion(), hasError)
                .subscribe(new Subscriber<BetSlipRestrictions>() {
                    @Override
                    public void onNext(BetSlipRestrictions restrictions) {
                        // A null result stores nothing, loads no markets and leaves hasError as it
                        // was.
                        if (restrictions == null) return;
                        // Cleared on success so the next call on IOM tries the global endpoint
                        // again.
                        hasError = false;
                        pref.setBetSlipRestrictions(restrictions);

                        if (pref.isAuthenticated()) {
                            authRepository.getCustomMarkets(ApiVersionDetector.getApiVersion(),
                                    pref.getUsername(),
                                    pref.getAccessToken())
                                    .subscribe(new CustomMarketsCallback(MainPresenter.this));
                        } else {
                            combineSportsDefaultMarkets();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fall back to the non-global restrictions once
                        if (CommonConfig.isIOM() && !hasError) {
                            // Set before the retry so that the recursive call picks the plain
                            // endpoint, and a second failure then falls into the else branch
                            // instead of looping.
                            hasError = true;
                            getBetSlipRestrictions();
                        } else {
                            handleResponseError(e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(betSlipRestrictionsSubs);
    }

    /**
     * error true always selects the plain endpoint. Otherwise IOM uses the global endpoint with
     * the stored currency and other countries use the plain one, so outside IOM the flag makes no
     * difference.
     */
    private Observable<BetSlipRestrictions> getObsRestrictions(String apiVersion, boolean error) {
        if (error) {
            return offerRepository.getBetSlipRestrictions(apiVersion);
        } else {
            return CommonConfig.isIOM()
                    ? offerRepository.getBetSlipRestrictionsGlobal(apiVersion, getCurrency())
                    : offerRepository.getBetSlipRestrictions(apiVersion);
        }
    }

    private String getCurrency() {
        return pref.getCurrency();
    }

    /**
     * Stores the config and notifies the view only when preferences report a change. The refresh
     * time still advances on every non-null response, so an unchanged config is not refetched for
     * 30 minutes. Errors and null responses leave the refresh time as it is, so the next
     * checkForCountryConfig call tries again.
     */
    private void getCountryConfig() {
        appConfigRepository.getAppConfig()
                .doOnSubscribe(() -> {
                    getViewState().showLoadingIndicator(true);
                })
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<AppConfigResponse>() {

                    @Override
                    public void onNext(AppConfigResponse appConfigResponse) {
                        if (appConfigResponse != null) {
                            if (pref.appConfigHasChange(appConfigResponse)) {
                                pref.setAppConfig(appConfigResponse);
                                getViewState().onAppConfigChanged();
                            }
                            // Next refresh in 30 minutes
                            Timestamp now = new Timestamp(System.currentTimeMillis());
                            // 1800000 ms is 30 × 60 × 1000.
                            Timestamp refreshTime = new Timestamp(
                                    now.getTime() + 1800000L);
                            pref.setRefreshAppConfigTime(refreshTime.getTime());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Logged-in users only. South Africa requests the v4 API and all other countries v2. The
     * loader is driven through setViewLoaderState instead of showLoadingIndicator.
     */
    public void getFavorites() {
        if (pref.isAuthenticated()) {
            Subscription getFavoritesSubs = authRepository.getFavorites(
                    CommonConfig.isSouthAfrica() ? "v4" : "v2",
                    pref.getUsername(),
                    pref.getAccessToken())
                    .doOnSubscribe(() -> setViewLoaderState(true, false, false))
                    .doOnTerminate(() -> setViewLoaderState(false, false, false))
                    .subscribe(new Subscriber<List<Favorite>>() {

                        @Override
                        public void onNext(List<Favorite> favorites) {
                            // Only team ids are kept, in response order. For example, favorites
                            // for teams 12 and 40 are stored as [12, 40], replacing the previous
                            // list.
                            List<Integer> idList = new ArrayList<>();
                            for (Favorite f : favorites) {
                                idList.add(f.getTeamId());
                            }
                            pref.setFavorites(idList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
            compositeSubscription.add(getFavoritesSubs);
        }
    }

    /**
     * country is null unless the app runs on IOM with a logged-in user. A null summary leaves the
     * stored one in place.
     */
    private void getJp2020Summary() {
        String country =
                CommonConfig.isIOM() && pref.isAuthenticated() ? pref.getCountryOfRes() : null;

        jp2020Repository.getJp2020Summary(country)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<Jp2020Summary>() {
                    @Override
                    public void onNext(Jp2020Summary jp2020Summary) {
                        if (jp2020Summary != null) {
                            pref.setJp2020Summary(jp2020Summary);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void getLiveBetRestrictions() {
        // Currency is only sent on IOM; other countries request restrictions with null.
        String currency = CommonConfig.isIOM() ? getCurrency() : null;
        Subscription liveRestrictionsSubs = liveUserRepository.getRestrictions(currency)
                .subscribe(new Subscriber<LiveBetRestrictions>() {
                    @Override
                    public void onNext(LiveBetRestrictions liveBetRestrictions) {
                        if (liveBetRestrictions != null) {
                            pref.setLiveBetRestrictions(liveBetRestrictions);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(liveRestrictionsSubs);
    }

    /**
     * The list is raw-typed and passed to the view unchanged. A null or empty result leaves the
     * view's current live sports in place.
     */
    public void getSportsLive() {
        Subscription getSportsLiveSubs = liveOfferRepository.getLiveSports()
                .subscribe(new Subscriber<List>() {
                    @Override
                    public void onNext(List liveApiSports) {
                        if (liveApiSports != null && !liveApiSports.isEmpty()) {
                            getViewState().setLiveSports(liveApiSports);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(getSportsLiveSubs);
    }

    /**
     * The shortcut page opens only for a non-null response with return code 0; any other code does
     * nothing. Failures go to handleKeepAliveResponse with the same shortcut, not to
     * handleResponseError.
     */
    public void keepAlive(String shortcut) {
        Subscription keepAliveSubs = mAuthRepository.keepAlive(ApiVersionDetector.getApiVersion(),
                pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() -> {
                    getViewState().showLoadingIndicator(true);
                })
                .doOnTerminate(() -> {
                    getViewState().showLoadingIndicator(false);
                })
                .subscribe(new Subscriber<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse != null && basicResponse.getReturnCode() == 0) {
                            getViewState().openShortcutPage(shortcut);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleKeepAliveResponse(e, shortcut);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(keepAliveSubs);
    }

    /**
     * Fetches the navigation tree, then the available markets (logged in) or default markets
     * (guest). flatMap's result selector pairs each tree with its markets, so first holds the
     * sports list and second the markets.
     */
    public final void combineSportsDefaultMarkets() {
        Subscription sportsMarketsSubs = offerRepository.getNavigationTree(ApiVersionDetector.getApiVersion())
                .flatMap(list -> pref.isAuthenticated()
                                ? offerRepository.getAvailableMarkets(ApiVersionDetector.getApiVersion())
                                : offerRepository.getDefaultMarkets(ApiVersionDetector.getApiVersion()),
                        Pair::new)
                .subscribe(new Subscriber<Pair>() {
                    @Override
                    public void onNext(Pair listListPair) {
                        // Non-null markets replace both the in-memory cache and the copy in
                        // preferences, even when the list is empty. Authentication is read again
                        // here to choose the target list.
                        if (listListPair.second != null) {
                            if (pref.isAuthenticated()) {
                                availableMarkets = (List<Markets>) listListPair.second;
                                pref.setAvailableMarkets(availableMarkets);
                            } else {
                                defaultMarkets = (List<Markets>) listListPair.second;
                                pref.setDefaultMarkets(defaultMarkets);
                            }
                        }

                        // An empty or null sports tree leaves the stored list and the view's list
                        // untouched.
                        if (listListPair.first != null && ((List) listListPair.first).size() > 0) {
                            pref.setSportsList((List) listListPair.first);
                            getViewState().setSportsList((List) listListPair.first);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(sportsMarketsSubs);
    }

    public void openLiveFromPreMatchEvent() {
        analytics.setCustomEvent("Open_live_from_prematch");
    }

    public void setAlreadyScrolled() {
        pref.setSportsScrolled(true);
    }

    /**
     * A missing map counts as zero selections.
     */
    private int selOddsSize(Map<Long, Object> map) {
        return (map != null) ? map.size() : 0;
    }

    /**
     * Counts how many of the six kinds have at least one selection and returns true only when
     * exactly one does. For example, o = 3 with all others 0 gives a count of 1, so true; o = 2
     * with live = 1 gives 2, so false; all zeros gives 0, so false.
     */
    private boolean isOnlyOneKindOfSel(int o, int m, int j, int jp2020, int live, int jb) {
        int count = 0;
        count = o > 0 ? count + 1 : count;
        count = m > 0 ? count + 1 : count;
        count = j > 0 ? count + 1 : count;
        count = jp2020 > 0 ? count + 1 : count;
        count = live > 0 ? count + 1 : count;
        count = jb > 0 ? count + 1 : count;

        return count == 1;
    }

    /**
     * The six selection keys rebuild the bet-slip summary, and "favorites" refreshes the view's
     * favorites for logged-in users. Every other key is ignored.
     */
    public void onSharedPreferenceChanged(String key) {
        if (key.equals("sel_odds_prem")
                || key.equals("sel_odds_mega_jkpt")
                || key.equals("sel_odds_jackpot_jkpt")
                || key.equals("sel_odds_jp2020")
                || key.equals("sel_odds_live")
                || key.equals("sel_odds_jb")) {

            Map<Long, Object> selOddsPrematch = pref.getSelectedOddsPreMatch();
            Map<Long, Object> selOddsMJackpot = pref.getSelectedOddsMegaJackpot();
            Map<Long, Object> selOddsJackpot = pref.getSelectedOddsJackpot();
            Map<Long, Object> selOddsJp2020 = pref.getSelectedOddsJp2020();
            Map<Long, Object> selOddsLive = pref.getSelectedOddsLive();
            Map<Long, Object> selOddsJB = pref.getSelectedOddsJengaBet();
            boolean bOnlyOneKindOfSel = isOnlyOneKindOfSel(
                    selOddsSize(selOddsPrematch),
                    selOddsSize(selOddsMJackpot),
                    selOddsSize(selOddsJackpot),
                    selOddsSize(selOddsJp2020),
                    selOddsSize(selOddsLive),
                    selOddsSize(selOddsJB));
            int sizePrematch = selOddsSize(selOddsPrematch);
            int sizeMJackpot = selOddsSize(selOddsMJackpot);
            int sizeJackpot = selOddsSize(selOddsJackpot);
            int sizeJp2020 = selOddsSize(selOddsJp2020);
            int sizeLive = selOddsSize(selOddsLive);
            int sizeJB = selOddsSize(selOddsJB);
            // Sum over all six kinds. For example, 2 prematch and 1 live selection give totalOdds
            // 3 with bOnlyOneKindOfSel false.
            int totalOdds = sizePrematch + sizeMJackpot + sizeJackpot + sizeJp2020 + sizeLive + sizeJB;

            // The combined odd starts at 0 and is only computed when prematch, live or Jenga Bet
            // is the sole kind. Jackpot-only or mixed slips therefore send "0.00". With exactly
            // one kind present, at most one of the three ifs below runs.
            BigDecimal odd = new BigDecimal(0);
            String type = "";
            if (bOnlyOneKindOfSel) {
                if (selOddsSize(selOddsPrematch) > 0) {
                    odd = odd(selOddsPrematch);
                }
                if (selOddsSize(selOddsLive) > 0) {
                    odd = odd(selOddsLive);
                }
                if (selOddsSize(selOddsJB) > 0) {
                    odd = odd(selOddsJB);
                }
            }

            // With no selections at all the view clears everything. Otherwise, the prematch
            // adapter is refreshed when prematch is empty. The jackpot adapter is refreshed only
            // when exactly one of the two jackpot maps has entries: mega 0 and jackpot 3 call
            // notifyJackpotAdapter(0, 3), while both non-empty or both empty make no call.
            if (totalOdds == 0) {
                getViewState().clearAllSelectedOdds();
            } else {
                if (sizePrematch == 0) {
                    getViewState().notifyPreMatchAdapter();
                }
                if ((sizeMJackpot == 0 && sizeJackpot > 0)
                        || (sizeJackpot == 0 && sizeMJackpot > 0)) {
                    getViewState().notifyJackpotAdapter(sizeMJackpot, sizeJackpot);
                }
            }
            // isPreMatch and isLive can only be true when that kind is the only one present.
            boolean isPreMatch = bOnlyOneKindOfSel
                    && selOddsPrematch != null
                    && selOddsPrematch.size() > 0;
            boolean isLive = bOnlyOneKindOfSel
                    && selOddsLive != null
                    && selOddsLive.size() > 0;
            // Since exactly one kind is non-empty here, at most one branch matches. Prematch-only
            // and live-only slips keep the empty type.
            if (bOnlyOneKindOfSel) {
                if (selOddsJB != null && selOddsJB.size() > 0) {
                    type = TYPE_JENGA_BET;
                } else if (selOddsMJackpot != null && selOddsMJackpot.size() > 0) {
                    type = TYPE_MEGA_JACKPOT;
                } else if (selOddsJackpot != null && selOddsJackpot.size() > 0) {
                    type = TYPE_JACKPOT;
                } else if (selOddsJp2020 != null && selOddsJp2020.size() > 0) {
                    type = TYPE_JP2020;
                }
            }
            // The odd is truncated, not rounded, to two decimals; for example, 3.456 becomes
            // "3.45".
            getViewState().setBetSlipData(
                    totalOdds,
                    String.valueOf(odd.setScale(2, BigDecimal.ROUND_DOWN)),
                    bOnlyOneKindOfSel,
                    isPreMatch,
                    isLive,
                    type);
        } else if (key.equals("favorites") && pref.isAuthenticated()) {
            getViewState().updateFavorites(pref.getFavorites());
        }
    }

    /**
     * Takes one odd per entry, from the first chosen selection of a Match, the first chosen
     * selection's current odds of a LiveEvent, or the first selection of a BetBuilderMarket.
     * Entries of other types, or without selections, add nothing. The collected odds are combined
     * by OddsUtils.calculateTotalOddsFormatted. A null map yields 0.
     */
    private BigDecimal odd(Map<Long, Object> map) {
        if (map != null) {
            List<BigDecimal> odds = new ArrayList<>();
            for (Map.Entry<Long, Object> entry : map.entrySet()) {
                if (entry.getValue() instanceof Match) {
                    Match m = (Match) entry.getValue();
                    if (m.getChosenOddsSelections() != null) {
                        Iterator<Selection> selectionIterator = m.getChosenOddsSelections().iterator();
                        if (selectionIterator != null && selectionIterator.hasNext()) {
                            Selection selection = selectionIterator.next();
                            odds.add(new BigDecimal(selection.getOdds()));
                        }
                    }
                } else if (entry.getValue() instanceof LiveEvent) {
                    LiveEvent event = (LiveEvent) entry.getValue();
                    if (event.getChosenOddsSelections() != null) {
                        Iterator<LiveSelection> selectionIterator = event.getChosenOddsSelections().iterator();
                        if (selectionIterator != null && selectionIterator.hasNext()) {
                            LiveSelection selection = selectionIterator.next();
                            odds.add(new BigDecimal(selection.getCurrOdds()));
                        }
                    }
                } else if (entry.getValue() instanceof BetBuilderMarket) {
                    BetBuilderMarket event = (BetBuilderMarket) entry.getValue();
                    if (event.getSelections() != null) {
                        Iterator<BetBuilderSelection> selectionIterator = event.getSelections().iterator();
                        if (selectionIterator != null && selectionIterator.hasNext()) {
                            BetBuilderSelection selection = selectionIterator.next();
                            odds.add(new BigDecimal(selection.getOdds()));
                        }
                    }
                }
            }
            return OddsUtils.calculateTotalOddsFormatted(odds);
        }

        return BigDecimal.valueOf(0);
    }

    /**
     * Logged-out users trigger nothing. Both avatar slots 1 and 2 must pass isStringOk to be sent,
     * in the order 1 then 2; otherwise the view gets two empty strings.
     */
    public void onAvatarHasChanged() {
        if (pref.isAuthenticated()) {
            String[] avatarValues = pref.getAvatarValues();
            if (PrimitiveTypeUtils.isStringOk(avatarValues[2])
                    && PrimitiveTypeUtils.isStringOk(avatarValues[1])) {
                getViewState().refreshAvatar(avatarValues[1], avatarValues[2]);
            } else {
                getViewState().refreshAvatar("", "");
            }
        }
    }

    /**
     * Logged-in users get a non-silent balance refresh, which on success shows the balance and
     * opens the logged-in menu. Guests get an unlock screen after a delay of 500 ms when a
     * shortcut is given and 1 ms otherwise. The fingerprint dialog needs both device support and a
     * configured fingerprint; a configured pattern comes next, and the login form is the fallback.
     * The shortcut is passed through in every case.
     */
    public void onProfilePictureClick(String shortcut) {
        if (pref.isAuthenticated()) {
            getBalance(false);
        } else {
            int delay = PrimitiveTypeUtils.isStringOk(shortcut) ? 500 : 1;

            // The no-argument Handler posts onto the calling thread's Looper, so this must be
            // called from a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> {
                if (fingerPrintAvailable && pref.isFingerprintConfigured()) {
                    getViewState().openFingerprintDialog(shortcut);
                } else if (pref.isPatternConfigured()) {
                    getViewState().openPatternDialog(shortcut);
                } else {
                    getViewState().openLoginFragment(shortcut);
                }
            }, delay);
        }
    }

    public void setFingerPrintAvailable(boolean fingerPrintAvailable) {
        this.fingerPrintAvailable = fingerPrintAvailable;
    }

    /**
     * Writes straight to preferences; checkFreeJp reads this flag and may reset it to false.
     */
    public void setFreeJpDialogAlreadyShowed(boolean freeJp) {
        pref.setFreeJpDialogAlreadyShowed(freeJp);
    }
}
