/*
 * Drives the matches screen: it loads highlight, today and search match lists from
 * OfferRepository, inserts competition separator rows into each page, can attach per-match
 * markets, and pushes the result to MatchesView through getViewState. Every list load goes through
 * the same RxJava chain. The loader shows on subscribe, then flatMap builds the separators and
 * asks getExtraMarkets for markets, and its Pair::new result selector pairs the list with the
 * market map for onNext. The paged loads share pageMin, isLoading and noMoreItems from
 * BaseRecyclerMvpPresenter, reset on refresh or a first load. It also serves cached countries and
 * leagues from Preferences and builds jackpot share links.
 */
package com.evtario.sportpesa.mvp.home.matches;

import android.net.Uri;
import android.util.Pair;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.mvp.home.EmptyMap;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Relies on BaseRecyclerMvpPresenter for pageMin, isLoading, noMoreItems, reset,
 * setViewLoaderState and handleResponseError, which drive paging and error display here.
 */
public class MatchesPresenter extends BaseRecyclerMvpPresenter<MatchesView> {

    /**
     * Filled by MatchesPresenter_MembersInjector, which assigns these fields directly, so they
     * must stay public and non-final.
     */
    @Inject
    public OfferRepository offerRepository;
    @Inject
    public Preferences pref;
    @Inject
    public FirebaseCustomAnalytics analytics;
    @Inject
    public AuthRepository authRepository;

    /**
     * Sent unchanged as the last argument of both searchMatches requests.
     */
    public static final String ORDER_BY = "";
    /**
     * Path and percent-encoded query marker put between the app config web URL and the share token
     * in jackpot share links.
     */
    public static final String JACKPOT_URL_PARAM = "/jackpot%3Ftoken=";
    /**
     * If promo type is 1 it is Jackpot prediction promo.
     **/
    public static final int JACKPOT = 1;


    /**
     * Text of the title row added before today's matches in the second highlights response; set
     * through setTitleSeparators, and until then the title Match is built from null.
     */
    public String todayTitle;
    /**
     * Running count of matches over the first and second highlights responses, checked and set
     * back to zero when the second one answers.
     */
    public int totalSize;

    /**
     * Countries of the selected sport cached by getCountriesAndLeagues; openCountries and
     * openLeagues read it, so that call must have found the sport first.
     */
    public List<Country> countries;
    /**
     * Markets given through setMarketsList; getExtraMarkets walks it whenever the multiple layout
     * is selected, so it must be set before any load in that mode.
     */
    public List<Market> marketsList;

    public MatchesPresenter() {
        // Injection must run first because the lines below read pref; the view then gets the auth
        // flag and, only when restrictions are stored, the max bet number for multi pre-match
        // games.
        AppDaggerWrapper.getAppGraph().inject(this);

        getViewState().setIsUserAuthenticated(pref.isAuthenticated());
        BetSlipRestrictions slipRestrictions = pref.getBetSlipRestrictions();
        if (slipRestrictions != null)
            getViewState().setMultiPreMatchMaxGames(slipRestrictions.getMaxBetNum());
    }

    /**
     * Shows the countries of sportId from the sports list cached in Preferences, with no network
     * call. A refresh or a load-more only resets paging; only a first load, with both flags false,
     * reads the cache. The loop stops at the first sport whose id matches and whose countries are
     * set, storing them in countries.
     */
    public void getCountriesAndLeagues(long sportId,
                                       boolean loadMore, boolean refresh) {
        if (refresh || !loadMore) {
            reset();
        }

        // A sportId of -1, an exhausted list or a running load skips the work.
        if (sportId != -1 && !noMoreItems && !isLoading) {
            if (!refresh && !loadMore) { // Download only from
                // Prefs (Not on Swipe to Refresh)
                if (pref.getSportsList() != null) {
                    isLoading = true;
                    for (Sport s : pref.getSportsList()) {
                        if (sportId == s.getId() && s.getCountries() != null) {
                            countries = s.getCountries();
                            getViewState().setObject(s.getCountries());
                            setViewLoaderState(false, loadMore, refresh);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads one page of matches for sportId ordered by sort and shows it with competition
     * separators. sort is sent in the position the other overload uses for competition, and a sort
     * of 0 returns before any request, after the view may already have been cleared.
     */
    public void searchMatches(long sportId, boolean loadMore, boolean refresh, long sort) {
        if (refresh) { // Track Swipe to Refresh
            analytics.setRefreshEvent("Countries");
        }

        if (refresh || !loadMore) {
            getViewState().clearAllData();
            reset();
        }

        if (sportId != -1 && !noMoreItems && !isLoading) {
            if (sort == 0) return; // Sort should have value
            isLoading = true;

            // The page starts at pageMin + 1 and holds 20 matches; with pageMin at 0 the first
            // call asks from 1 and, after the += 20 below, the next load-more asks from 21.
            offerRepository.searchMatches(
                    ApiVersionDetector.getApiVersion(),
                    sportId, pageMin + 1, 20,
                    sort, null, null, null, ORDER_BY)
                    .doOnSubscribe(() -> setViewLoaderState(true, loadMore, refresh))
                    .doOnTerminate(() -> setViewLoaderState(false, loadMore, refresh))
                    .flatMap(matches -> {
                        // isLoading is cleared once the matches arrive, before the market request;
                        // onError clears it when the chain fails instead.
                        isLoading = false;
                        pageMin += 20;

                        // Inserts a separator Match before each run of matches sharing a
                        // competition id. indexSaver holds where the current run began, and a
                        // run's separator goes in only when the next run starts or, for the last
                        // run, when the final element is reached. Inserting at or before i shifts
                        // the current match right, so the loop meets it again at i+1 via the else
                        // branch. Trace for ids [A, A, B]: at i=2 sA goes to index 0, giving [sA,
                        // A, A, B]; at i=3 the last-element rule inserts sB at 2+1=3, giving [sA,
                        // A, A, sB, B].
                        int indexSaver = -1;
                        int lastId = indexSaver;
                        int competitionId = 0;
                        String competitionName = "";
                        String countryName = "";
                        boolean alternateCompetition = false;
                        for (int i = 0; i < matches.size(); i++) {
                            Match m = matches.get(i);

                            // The second test forces one more pass on the last element so the
                            // final run gets its separator; alternateCompetition stops it firing
                            // again once that insert has grown the list.
                            if (lastId != m.getCompetitionId() || (i == matches.size() - 1 && !alternateCompetition)) {
                                // Insert a separator for the previous group. A last match that
                                // starts a new group gets its own separator on the next visit.
                                if (i == matches.size() - 1 && (matches.size() == 1 || lastId == m.getCompetitionId())) {
                                    alternateCompetition = true;
                                }

                                // This check also happens if sport has only 1 match available
                                if (matches.size() == 1) {
                                    // With a single match the run fields are still unset, so they
                                    // are taken from it and the separator goes to index 0, giving
                                    // [sA, A].
                                    lastId = m.getCompetitionId();
                                    competitionId = m.getCompetitionId();
                                    competitionName = m.getCompetitionName();
                                    countryName = m.getCountryName();
                                    indexSaver = i;
                                }
                                if (indexSaver != -1) {
                                    // indexSaver is the run's start from before the previous
                                    // separator was inserted, so every run but the first moves one
                                    // place right; the first run starts at 0 with nothing inserted
                                    // ahead of it.
                                    if (indexSaver != 0) {
                                        indexSaver++;
                                    }
                                    Match separator = new Match(competitionId,
                                            competitionName, countryName, true);
                                    matches.add(indexSaver, separator);

                                }

                                lastId = m.getCompetitionId();

                                competitionId = m.getCompetitionId();
                                competitionName = m.getCompetitionName();
                                countryName = m.getCountryName();
                                indexSaver = i;
                            } else {
                                competitionId = m.getCompetitionId();
                                competitionName = m.getCompetitionName();
                                countryName = m.getCountryName();
                            }
                            lastId = m.getCompetitionId();
                        }

                        // The list already holds the separators when favorites and markets are
                        // looked up; flatMap then pairs it with the market map that
                        // getExtraMarkets emits.
                        return getExtraMarkets(matches, sportId);
                    }, Pair::new)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                            setViewLoaderState(false, loadMore, refresh);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // flatMap may not have run on failure, so the flag is cleared here to
                            // let the next request through.
                            isLoading = false;
                            handleResponseError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            // The raw Subscriber receives the Pair built by Pair::new: the list
                            // with separators first, the market map keyed by match id second.
                            Pair<List<Match>, Map<Integer, List<Market>>> pairResponse = (Pair<List<Match>, Map<Integer, List<Market>>>) o;

                            List<Match> matchList = pairResponse.first;

                            updateOrSetNewMarkets(pairResponse, matchList);
                            setMatchesToRecyclerView(matchList, refresh, loadMore);
                        }
                    });
        }
    }

    /**
     * Type 1 loads highlights in two chained requests, the second started from onNext with
     * titleIsSet true so today's block is appended under a title row; type 2 loads paged today
     * matches up to DateUtils.getEndTimeOfDay(). Any other type leaves observable null and
     * returns. Highlights ignore load-more and never touch pageMin, isLoading or noMoreItems.
     */
    public void getMatches(int type,
                           long sportId, boolean titleIsSet,
                           boolean loadMore, boolean refresh) {

        Observable<List<Match>> observable = null;

        switch (type) {
            case 1:
                if (refresh && !titleIsSet) { // Track Swipe to Refresh for Highlights
                    analytics.setRefreshEvent("Highlights");
                }

                if (sportId == -1) return;
                if (loadMore) return;
                // Only the first request clears: today's highlights go under the first block.
                if (!titleIsSet) getViewState().clearAllData();
                observable = offerRepository.getHighlights(
                        ApiVersionDetector.getApiVersion(),
                        titleIsSet, sportId);
                break;
            case 2:
                if (refresh && !titleIsSet) { // Track Swipe to Refresh for Today Matches
                    analytics.setRefreshEvent("Today");
                }

                if (refresh || !loadMore) {
                    getViewState().clearAllData();
                    reset();
                }

                // isLoading is set before the request, so a repeated call returns here until the
                // page arrives.
                if (sportId == -1 || noMoreItems || isLoading) return;
                isLoading = true;

                observable = offerRepository.getTodayMatches(
                        ApiVersionDetector.getApiVersion(),
                        sportId, pageMin + 1, 20,
                        DateUtils.getEndTimeOfDay());
                break;
        }

        if (observable == null) return;

        observable
                .doOnSubscribe(() -> setViewLoaderState(true, loadMore, refresh))
                .doOnTerminate(() -> setViewLoaderState(false, loadMore, refresh))
                .flatMap(matches -> {
                    // Only paged today matches get separators; highlight lists reach the view as
                    // received.
                    if (type == 2) {
                        isLoading = false;
                        pageMin += 20;
                        // An empty load-more page marks the end so later load-more calls stop at
                        // the guard; an empty first page does not.
                        if (matches.isEmpty() && loadMore) {
                            noMoreItems = true;
                        }

                        // Prepare the matchList for showing separators between matches which
                        // are from different competitions but are one after the other.
                        int indexSaver = -1;
                        int lastId = indexSaver;
                        int competitionId = 0;
                        String competitionName = "";
                        String countryName = "";
                        boolean alternateCompetition = false;
                        // childCount counts the current run and is stored in its separator. It
                        // restarts at 0 after an insert because the shifted match is met again in
                        // the else branch and counted there. For ids [A, A, B]: A's run reaches 2,
                        // so sA(2) goes in at i=2; at i=3 the last-element pass adds 1 and inserts
                        // sB(1).
                        int childCount = 1;
                        for (int i = 0; i < matches.size(); i++) {
                            Match m = matches.get(i);

                            if (lastId != m.getCompetitionId() || (i == matches.size() - 1 && !alternateCompetition)) {
                                // Insert a separator for the previous group. A last match that
                                // starts a new group gets its own separator on the next visit.
                                if (i == matches.size() - 1 && (matches.size() == 1 || lastId == m.getCompetitionId())) {
                                    alternateCompetition = true;
                                    childCount++;
                                }
                                // This check also happens if sport has only 1 match available
                                if (matches.size() == 1) {
                                    // For a single match the increment above is undone, so its
                                    // separator carries 1.
                                    competitionId = m.getCompetitionId();
                                    competitionName = m.getCompetitionName();
                                    countryName = m.getCountryName();
                                    indexSaver = i;
                                    childCount = 1;
                                }
                                if (indexSaver != -1) {
                                    if (indexSaver != 0) {
                                        indexSaver++;
                                    }
                                    Match separator = new Match(competitionId,
                                            competitionName, countryName, childCount);
                                    matches.add(indexSaver, separator);
                                    childCount = 0;
                                }

                                lastId = m.getCompetitionId();

                                competitionId = m.getCompetitionId();
                                competitionName = m.getCompetitionName();
                                countryName = m.getCountryName();
                                indexSaver = i;
                            } else {
                                competitionId = m.getCompetitionId();
                                competitionName = m.getCompetitionName();
                                countryName = m.getCountryName();
                                childCount++;
                            }
                            lastId = m.getCompetitionId();
                        }
                    }

                    return getExtraMarkets(matches, sportId);
                }, Pair::new)
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {
                        setViewLoaderState(false, loadMore, refresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        Pair<List<Match>, Map<Integer, List<Market>>> pairResponse = (Pair<List<Match>, Map<Integer, List<Market>>>) o;

                        List<Match> matchList = pairResponse.first;

                        updateOrSetNewMarkets(pairResponse, matchList);

                        switch (type) {
                            case 1:
                                // The first response replaces the rows; the second appends a title
                                // row built from todayTitle and then today's matches.
                                if (PrimitiveTypeUtils.isListOk(matchList)) {
                                    getViewState().showNotFoundView(false);
                                    if (titleIsSet) {
                                        // Add Match With Today Title - Today
                                        // Matches
                                        getViewState().addObject(Collections.singletonList(new Match(todayTitle)));
                                        // Add Match Today Matches list
                                        getViewState().addObject(matchList);
                                    } else {
                                        getViewState().setObject(matchList);
                                    }

                                    totalSize += matchList.size();
                                }
                                // The first response always starts the second request, even when
                                // it held no matches, passing refresh on for the loader state.
                                if (!titleIsSet) {
                                    // force get today matches
                                    getMatches(type, sportId, true, false, refresh);
                                }
                                // Not-found is decided only after the second response, from the
                                // sum of both, and the counter then returns to zero for the next
                                // load.
                                if (titleIsSet && totalSize == 0) {
                                    getViewState().showNotFoundView(true);
                                } else if (titleIsSet)
                                    totalSize = 0;
                                break;
                            case 2:
                                setMatchesToRecyclerView(matchList, refresh, loadMore);
                                break;
                        }
                    }
                });

    }

    /**
     * Sets team favorite flags on each row and, when the multiple layout is selected, requests
     * markets for all listed matches in one call. Otherwise it emits the shared empty market map
     * so flatMap still yields a Pair and onNext runs.
     */
    private Observable<Map<Integer, List<Market>>> getExtraMarkets(List<Match> matches, long sportId) {
        List<Integer> favMatchIdList = pref.getFavorites();
        // Flags are set only when signed in with a favorites list that passes isListOk; otherwise
        // each row keeps the flags it had.
        if (pref.isAuthenticated() &&
                PrimitiveTypeUtils.isListOk(favMatchIdList)) {
            for (Match m : matches) {
                m.isT1Favorited = favMatchIdList
                        .contains(m.getTeam1ID());
                m.isT2Favorited = favMatchIdList
                        .contains(m.getTeam2ID());
            }
        }

        // If user has chosen to show all markets
        // Get markets for each game from api.
        if (pref.isMultipleLayoutSelected()) {
            // Builds comma-joined ids: matches 11 and 12 give "11,12", and market 10 with
            // specifier 2 plus market 20 with specifier 0 give "10-2,20".
            StringBuilder matchIdBuilder = new StringBuilder();
            matchIdBuilder.append("");
            StringBuilder marketIdBuilder = new StringBuilder();
            marketIdBuilder.append("");

            for (int i = 0; i < matches.size(); i++) {
                Match m = matches.get(i);
                matchIdBuilder.append(m.getId());
                matchIdBuilder.append(i == matches.size() - 1 ?
                        "" : ",");
            }

            for (int i = 0; i < marketsList.size(); i++) {
                Market m = this.marketsList.get(i);
                StringBuilder tempBuilder = new StringBuilder();
                tempBuilder.append(m.getId());
                // If there is a specifier value set.
                if (m.getSpecValue() != 0)
                    tempBuilder.append("-" + m.getSpecValue());

                marketIdBuilder.append(tempBuilder);
                marketIdBuilder.append(
                        i == marketsList.size() - 1 ?
                                "" : ",");
            }

            // The market request uses "v4" when CommonConfig.isSouthAfrica() is true and "v2"
            // otherwise, unlike the list requests, which ask ApiVersionDetector.
            if (PrimitiveTypeUtils.isStringOk(matchIdBuilder.toString()))
                return offerRepository.getMarketsForEachGame(CommonConfig.isSouthAfrica() ?
                        "v4" : "v2",
                        matchIdBuilder.toString(), marketIdBuilder.toString(), sportId, null, null);
            else
                return Observable.just(EmptyMap.emptyMarketMap);
        }
        return Observable.just(EmptyMap.emptyMarketMap);
    }

    /**
     * Copies each entry's markets onto the match whose id equals its key; matches with no entry
     * keep their markets. It compares every match with every entry, and runs only in the multiple
     * layout, the same condition getExtraMarkets uses.
     */
    private void updateOrSetNewMarkets(Pair<List<Match>, Map<Integer, List<Market>>> pairResponse, List<Match> matchList) {
        // Set updated Match Markets after sending the Request
        if (pref.isMultipleLayoutSelected()) {
            for (Match match : matchList) {
                for (Map.Entry<Integer, List<Market>> entry :
                        pairResponse.second.entrySet()) {
                    if (match.getId() == entry.getKey())
                        match.setMarkets(entry.getValue());
                }
            }
        }
    }

    /**
     * Refresh or a first page replaces the rows and later pages are appended. A list that fails
     * isListOk shows the not-found view only when loadMore is false, so an empty load-more page
     * leaves the shown rows as they are.
     */
    private void setMatchesToRecyclerView(List<Match> matchList, boolean refresh,
                                          boolean loadMore) {
        if (PrimitiveTypeUtils.isListOk(matchList)) {
            getViewState().showNotFoundView(false);
            if (refresh || !loadMore)
                getViewState().setObject(matchList);
            else
                getViewState().addObject(matchList);
        } else {
            if (!loadMore)
                getViewState().showNotFoundView(true);
        }
    }

    /**
     * Reports the share token to the jackpot promo endpoint when signed in,
     * CommonConfig.isTanzania() holds and the free jackpot is not marked used, then opens domain
     * in the web view either way. The web view opens right after subscribing, without waiting for
     * the report, and domain is empty when shareJp got a promo type other than 1 or 2.
     */
    private void sendToken(String token, Integer jpPromoType,
                           String domain) {
        if (pref.isAuthenticated() &&
                CommonConfig.isTanzania() &&
                !pref.getFreeJp().equals("free jackpot used")) {
            // The jackpot id comes from the summary isJpPromoEnabled stores in Preferences, so
            // that call must have succeeded before sharing.
            authRepository.sendTokenJpPromo(pref.getUsername(),
                    pref.getAccessToken(), pref.getJackpotSummary().getId(),
                    JACKPOT, token, String.valueOf(jpPromoType))
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);

                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
        }

        // The free-jackpot dialog flag is cleared whether or not the report was sent.
        pref.setFreeJpDialogAlreadyShowed(false);
        getViewState().openWebView(domain);
    }

    /**
     * Builds the token from the username, read as a decimal number, times the current week of the
     * year: the product's digits are cut into two-character chunks, each parsed and written as hex
     * through StringUtils.leftPad with width 2, and the language from Preferences goes in front.
     * For username 1234 in week 5 the product is 6170, the chunks are 61 and 70, and the hex is 3d
     * and 46. A username that is not a decimal number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    private String getShareToken() {
        String[] baArray;
        StringBuilder stringBuilder = new StringBuilder();

        Calendar calendar = Calendar.getInstance();
        BigDecimal number = new BigDecimal(pref.getUsername());
        BigDecimal week = new BigDecimal(calendar.get(Calendar.WEEK_OF_YEAR));
        BigDecimal result = number.multiply(week);

        // Split into chunks of two digits, each converted to hex
        baArray = result.toString().split("(?<=\\G.{" + 2 + "})");
        // The \G lookbehind splits after every second character, so an odd digit count leaves a
        // final one-digit chunk.
        for (String s : baArray){
            Integer resultInt = Integer.parseInt(s);
            String resultHex = Integer.toHexString(resultInt);
            stringBuilder.append(StringUtils.leftPad(resultHex, 2));
        }

        if (stringBuilder.length() > 14) {
            stringBuilder.toString().substring(0, 14);
        } else {
            StringUtils.leftPad(stringBuilder.toString(), 14);
        }
        return pref.getLanguage() + stringBuilder;
    }

    /**
     * Joins the app config web URL, JACKPOT_URL_PARAM and the token into a share link: jpPromoType
     * 2 gives a Twitter intent carrying the URL-encoded message, 1 a Facebook sharer link that
     * ignores message. The web URL itself is added unencoded. Signed-out users, or any user when
     * isTanzania() is false, go to login; a missing app config does nothing.
     */
    public void shareJp(int jpPromoType, String message) {
        String domain = "";

        if (pref.isAuthenticated() && CommonConfig.isTanzania()) {
            AppConfigResponse appConfigResponse = pref.getAppConfig();

            if (appConfigResponse != null) {
                String token = getShareToken();

                if (jpPromoType == 2) domain = "https://twitter.com/intent/tweet?text=" +
                        Uri.encode(message) + "&url=" + appConfigResponse.getWebUrl()
                        + JACKPOT_URL_PARAM + token;

                else if (jpPromoType == 1) domain =
                        "https://www.facebook.com/sharer/sharer.php?u=" +
                                appConfigResponse.getWebUrl() + JACKPOT_URL_PARAM + token;

                sendToken(token, jpPromoType, domain);
            }
        } else {
            getViewState().goToLogin();
        }
    }

    /**
     * Only type JACKPOT with isTanzania() true fetches the jackpot summary, which is stored in
     * Preferences for sendToken while its promo flag configures the view. Errors and every other
     * case disable the promo; a null response changes nothing.
     */
    public void isJpPromoEnabled(int type) {
        if (CommonConfig.isTanzania() &&
                type == JACKPOT) {
            offerRepository.getJackpotSummary(CommonConfig.isSouthAfrica() ?
                    "v4" : "v2")
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);
                            getViewState().configureJpPromo(false);
                        }

                        @Override
                        public void onNext(Object o) {
                            JackpotSummary response = (JackpotSummary) o;
                            if(response != null) {
                                pref.setJackpotSummary(response);
                                getViewState().configureJpPromo(response.isPromoEnabled());
                            }
                        }
                    });
        } else {
            getViewState().configureJpPromo(false);
        }
    }

    /**
     * Shows the cached countries again; before getCountriesAndLeagues has found the sport it
     * passes null.
     */
    public void openCountries() {
        getViewState().setObject(countries);
    }

    /**
     * Shows the leagues of the country with the given id, headed by a League built from the
     * country name. An unknown id falls back to the first country. A first entry with id 0 is
     * taken as the header already there, so repeat calls on the same list add no second header; an
     * empty league list gets none.
     */
    public void openLeagues(long id) {
        List<League> leagueList = countries.get(getCountryById(id)).getLeagues();
        //If the list has no parent entry yet, add one
        if (PrimitiveTypeUtils.isListOk(leagueList)) {
            if (leagueList.get(0).getId() != 0) {
                leagueList.add(0, new League(countries.get(getCountryById(id)).getName()));
            }
        }
        getViewState().setObject(leagueList);
    }

    /**
     * Returns the position of the country with the given id in the list
     *
     * @param id - value used to determine position of the country in the list
     * @return position in the list, or 0 if not found
     */
    private int getCountryById(long id) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getId() == id)
                return i;
        }
        return 0;
    }

    public void setFirebaseEvent(String eventName) {
        analytics.setCustomEvent(eventName);
    }

    public void setMarketsList(List<Market> marketsList) {
        this.marketsList = marketsList;
    }

    public void setTitleSeparators(String todayMatches) {
        this.todayTitle = todayMatches;
    }

    /**
     * Paged search filtered by country, league, competition and term, with separators split both
     * by competition and by formatted start date. On a first load it also pushes the cached
     * countries of sportId to the view.
     */
    public void searchMatches(long sportId,
                              boolean loadMore, boolean refresh, Long country, Long league,
                              Long competition, String term) {
        if (refresh) { // Track Swipe to Refresh
            analytics.setRefreshEvent("Upcoming");
        }

        if (refresh || !loadMore) {
            getViewState().clearAllData();
            reset();
        }

        if (sportId != -1 && !noMoreItems && !isLoading) {

            if (!refresh && !loadMore) { // Download only from
                // Prefs (Not on Swipe to Refresh)
                if (pref.getSportsList() != null) {
                    for (Sport s : pref.getSportsList()) {
                        if (sportId == s.getId() && s.getCountries() != null){
                            getViewState().setCountriesList(s.getCountries());
                        }
                    }
                }
            }

            // A term that fails isStringOk is sent as null.
            if (!PrimitiveTypeUtils.isStringOk(term)) {
                term = null;
            }

            isLoading = true;
            offerRepository.searchMatches(
                    ApiVersionDetector.getApiVersion(),
                    sportId, pageMin + 1, 20,
                    competition, country, league, term, ORDER_BY)
                    .doOnSubscribe(() -> setViewLoaderState(true, loadMore, refresh))
                    .doOnTerminate(() -> setViewLoaderState(false, loadMore, refresh))
                    .flatMap(matches -> {
                        isLoading = false;
                        pageMin += 20;

                        int indexSaver = -1;
                        int lastId = indexSaver;
                        int competitionId = 0;
                        String competitionName = "";
                        String countryName = "";
                        boolean alternateCompetition = false;
                        // lastDate starts at the first match's date so that match does not open a
                        // new date run; new Date() only covers the empty list, where the loop does
                        // not run.
                        Date lastDate = matches.isEmpty() ? new Date() : matches.get(0).getStartDateField();
                        int childCount = 1;
                        for (int i = 0; i < matches.size(); i++) {
                            Match m = matches.get(i);

                            // A run ends on a new competition id or, within one competition, on a
                            // different DateUtils.formatDate string. Example: ids [A, A] on two
                            // dates give [sA(1), A, sA(1), A], since the second A opens a new run
                            // and then gets its own separator through the last-element pass.
                            if (lastId != m.getCompetitionId() || (lastId == m.getCompetitionId() && !DateUtils.formatDate(
                                    lastDate).equals(
                                    DateUtils.formatDate(m.getStartDateField()))) || (i == matches.size() - 1 && !alternateCompetition)) {
                                // Insert a separator for the previous group. A last match that
                                // starts a new group gets its own separator on the next visit.
                                if (i == matches.size() - 1 && (matches.size() == 1 || lastId == m.getCompetitionId())
                                        && DateUtils.formatDate(lastDate).equals(DateUtils.formatDate(m.getStartDateField()))) {
                                    // The last-element count also needs the same formatted date,
                                    // so a last match that opens a new date run is counted only
                                    // when met again after its separator.
                                    alternateCompetition = true;
                                    childCount++;
                                }

                                // This check also happens if sport has only 1 match available
                                if (matches.size() == 1) {
                                    competitionId = m.getCompetitionId();
                                    competitionName = m.getCompetitionName();
                                    countryName = m.getCountryName();
                                    indexSaver = i;
                                    childCount = 1;
                                }
                                if (indexSaver != -1) {
                                    if (indexSaver != 0) {
                                        indexSaver++;
                                    }
                                    Match separator = new Match(competitionId,
                                            competitionName, countryName, childCount);
                                    matches.add(indexSaver, separator);
                                    childCount = 0;
                                }

                                lastId = m.getCompetitionId();

                                competitionId = m.getCompetitionId();
                                competitionName = m.getCompetitionName();
                                countryName = m.getCountryName();
                                indexSaver = i;
                            } else {
                                competitionId = m.getCompetitionId();
                                competitionName = m.getCompetitionName();
                                countryName = m.getCountryName();
                                childCount++;
                            }
                            lastId = m.getCompetitionId();
                            // lastDate follows every visit, including the revisit of a shifted
                            // match, so date changes are judged between neighbouring matches in
                            // list order.
                            lastDate = m.getStartDateField();
                        }

                        return getExtraMarkets(matches, sportId);
                    }, Pair::new)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                            setViewLoaderState(false, loadMore, refresh);
                        }

                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                            handleResponseError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            Pair<List<Match>, Map<Integer, List<Market>>> pairResponse = (Pair<List<Match>, Map<Integer, List<Market>>>) o;

                            List<Match> matchList = pairResponse.first;

                            updateOrSetNewMarkets(pairResponse, matchList);
                            setMatchesToRecyclerView(matchList, refresh, loadMore);

                        }
                    });
        }
    }
}
