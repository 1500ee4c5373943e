/*
 * Keeps the user's odds picks for six page sections in Preferences and passes them to the view.
 * onOddsSelected merges a new pick into the stored map for its section, enforces a per-section
 * match limit and saves the result back. setAlreadySelectedOdds reads the stored map off the main
 * thread and hands it to the view. setCustomMarkets sends the user's custom market list to the
 * server and stores the reply. currentJp2020Action is set from outside and changes how section 6
 * merges picks.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.params.custom_market.CustomMarket;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OnSubscribeFromCallable;
import rx.schedulers.Schedulers;

public class MarketOddsPresenter extends BaseMvpPresenter<MarketOddsView> {
    /**
     * Passing this as matchId skips both the selection-limit check and the removal of a match in
     * onOddsSelected.
     */
    public static final int NOT_NECESSARY_MATCH_ID = -1;
    /**
     * When this holds "quickPickMJ", onOddsSelected ignores the stored section 6 picks, so the
     * incoming odds are saved in their place.
     */
    public String currentJp2020Action;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public Preferences pref;

    public MarketOddsPresenter() {
        // Injection must run before the next line, which reads pref; until then pref is null.
        AppDaggerWrapper.getAppGraph().inject(this);
        getViewState().setMultipleLayoutSelected(pref.isMultipleLayoutSelected());
    }

    /**
     * Maps each section number from 1 to 6 to its own preference slot; any other number saves
     * nothing.
     */
    private void saveSelectedOdds(int pageSection, Map<Long, Object> selectedOdds) {
        switch (pageSection) {
            case 1:
                pref.setSelectedOddsPreMatch(selectedOdds);
                break;
            case 2:
                pref.setSelectedOddsMegaJackpot(selectedOdds);
                break;
            case 3:
                pref.setSelectedOddsJackpot(selectedOdds);
                break;
            case 4:
                pref.setSelectedOddsLive(selectedOdds);
                break;
            case 5:
                pref.setSelectedOddsJengaBet(selectedOdds);
                break;
            case 6:
                pref.setSelectedOddsJp2020(selectedOdds);
                break;
        }
    }

    /**
     * Returns true only when the pick is refused because the section's match limit is full; then
     * nothing is saved and no jackpot picks are cleared. Otherwise the merged map is saved and
     * false is returned.
     */
    public boolean onOddsSelected(Map<Long, Object> odds, boolean removed, long matchId, int pageSection) {
        // Only sections 1 and 4 set a limit. Elsewhere it stays 0, and a limit of 0 means no limit
        // applies there.
        long maxSelections = 0;
        Map<Long, Object> originSelectedOdds = null;
        switch (pageSection) {
            case 1:
                originSelectedOdds = pref.getSelectedOddsPreMatch();
                BetSlipRestrictions betSlipRestrictions = pref.getBetSlipRestrictions();
                if (betSlipRestrictions != null) {
                    maxSelections = betSlipRestrictions.getMaxBetNum();
                }
                break;
            case 2:
                originSelectedOdds = pref.getSelectedOddsMegaJackpot();
                break;
            case 3:
                originSelectedOdds = pref.getSelectedOddsJackpot();
                break;
            case 4:
                originSelectedOdds = pref.getSelectedOddsLive();
                LiveBetRestrictions liveRestrictions = pref.getLiveBetRestrictions();
                if (liveRestrictions != null) maxSelections = liveRestrictions.getMultiMaxGames();
                break;
            case 5:
                originSelectedOdds = pref.getSelectedOddsJengaBet();
                break;
            case 6: {
                // The stored section 6 map is loaded only when the action is not "quickPickMJ";
                // leaving it null sends control to the plain save below.
                if (!PrimitiveTypeUtils.replaceNull(currentJp2020Action)
                        .equals("quickPickMJ")) {
                    originSelectedOdds = pref.getSelectedOddsJp2020();
                }
                break;
            }
        }

        // With no stored picks the incoming map is saved as it is, with no limit check and no
        // removal.
        if (originSelectedOdds == null || originSelectedOdds.size() <= 0) {
            saveSelectedOdds(pageSection, odds);
        } else {
//            reached max selection limit, cancel selection of matchId
            if (matchId != NOT_NECESSARY_MATCH_ID && !originSelectedOdds.containsKey(matchId)
                    && maxSelections > 0 && originSelectedOdds.size() >= maxSelections) {
                // Example: section 1 has a limit of 10 and 10 matches are stored. A pick for a new
                // match 42 ends here, but a pick for a match already stored passes, because it
                // adds no match.
                return true;
            } else {
                // Removal runs before the merge below, so if odds still holds this match, its
                // entry is put back.
                if (matchId != NOT_NECESSARY_MATCH_ID && removed)
                    originSelectedOdds.remove(matchId);
            }
            // Section 5 keeps one match at a time, and every other match is dropped from both the
            // stored map and the incoming odds. Example: stored {7, 9}, matchId 9 and odds {7, 9}
            // leave only match 9 in both before the merge.
            if (pageSection == 5 && originSelectedOdds.size() > 0) {
                Iterator<Map.Entry<Long, Object>> iterator = originSelectedOdds.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Long, Object> lObj = iterator.next();
                    if (lObj.getKey().longValue() != matchId) {
                        // Removing through the iterator lets entries go while the loop walks the
                        // map; removing from the map directly inside the loop can throw
                        // ConcurrentModificationException.
                        iterator.remove();
                        odds.remove(lObj.getKey());
                    }
                }
            }
            // Entries in odds overwrite stored entries that have the same match id.
            originSelectedOdds.putAll(odds);
            saveSelectedOdds(pageSection, originSelectedOdds);
        }
        // After any save, picks in section 2 clear the jackpot picks, picks in section 3 clear the
        // mega jackpot picks, and picks in section 6 clear both.
        if (pageSection == 2)
            pref.clearJackpotOdds();
        else if (pageSection == 3)
            pref.clearMegaJackpotOdds();
        else if (pageSection == 6) {
            pref.clearJackpotOdds();
            pref.clearMegaJackpotOdds();
        }
        return false;
    }

    public void setAlreadySelectedOdds(int pageSection) {
        // The section's stored map is read on an io thread and delivered to the view on the main
        // thread.
        Observable.create(new OnSubscribeFromCallable<>(() -> {
            Map<Long, Object> selectedOdds = null;
            switch (pageSection) {
                case 1:
                    selectedOdds = pref.getSelectedOddsPreMatch();
                    break;
                case 2:
                    selectedOdds = pref.getSelectedOddsMegaJackpot();
                    break;
                case 3:
                    selectedOdds = pref.getSelectedOddsJackpot();
                    break;
                case 4:
                    selectedOdds = pref.getSelectedOddsLive();
                    break;
                case 5:
                    selectedOdds = pref.getSelectedOddsJengaBet();
                    break;
                case 6:
                    selectedOdds = pref.getSelectedOddsJp2020();
                    break;
            }
            return selectedOdds;
        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(Object o) {
                        // A null map reaches the view only for sections 2 and 3; other sections,
                        // and section numbers outside 1 to 6, leave the view as it is.
                        Map<Long, Object> loadedOdds = (Map<Long, Object>) o;
                        if (loadedOdds != null) {
                            getViewState().setAlreadySelectedOdds(loadedOdds);
                        } else {
                            if (pageSection == 2
                                    || pageSection == 3)
                                getViewState().setAlreadySelectedOdds(null);
                        }
                    }

                    // A failed read is dropped here, so the view keeps whatever it already shows.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void setCurrentJp2020Action(String currentJp2020Action) {
        this.currentJp2020Action = currentJp2020Action;
    }

    public void setCustomMarkets(Map<Integer, Market> customMarketsMap) {
        // Only an authenticated user sends the request; otherwise the call does nothing.
        if (pref.isAuthenticated()) {
            List<CustomMarket> data = new ArrayList<>();
            // The map keys are not sent. Each Market value is wrapped in a CustomMarket, and the
            // sport id is always soccer's.
            for (Map.Entry<Integer, Market> market : customMarketsMap.entrySet()) {
                data.add(new CustomMarket(market.getValue()));
            }
            authRepository.setCustomMarkets(ApiVersionDetector.getApiV4V2(), new CustomMarketsParams(SportIcons.SOCCER.getSportId(), data,
                    pref.getUsername(), pref.getAccessToken()))
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                    .subscribe(new Subscriber() {
                        @SuppressWarnings({"unchecked", "rawtypes"})
                        @Override
                        public void onNext(Object o) {
                            // The reply is taken as a raw list and stored whole as the custom
                            // markets.
                            List list = (List) o;
                            pref.setCustomMarkets(list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures go to the base presenter's shared response error handling.
                            handleResponseError(e);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }
}
