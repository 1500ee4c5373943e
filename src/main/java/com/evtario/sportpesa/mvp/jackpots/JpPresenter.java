/*
 * Drives the jackpot screen by loading pages of jackpot matches from the offer repository, pushing
 * them to the view and keeping a running copy in tempMatches. Quick pick reads that copy and gives
 * every loaded match a random selection. A randomly drawn subset also gets a second, different
 * selection, and the results go to the view keyed by match id. Paging relies on inherited
 * isLoading, noMoreItems and pageMin state.
 */
package com.evtario.sportpesa.mvp.jackpots;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.di.AppDaggerWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class JpPresenter extends BaseRecyclerMvpPresenter<JpView> {
    @Inject public OfferRepository offerRepository;
    @Inject public AuthRepository authRepository;
    @Inject public Preferences pref;
    @Inject public FirebaseCustomAnalytics analytics;

    /**
     * Matches loaded so far, in load order. A first page or refresh replaces them and load more
     * appends to them, and they are the only input to generateLuckyPick.
     */
    public List<Match> tempMatches = new ArrayList<>();

    public JpPresenter() {
        // Injection must come first, because checkFreeJp reads pref, which is null until the graph
        // fills it.
        AppDaggerWrapper.getAppGraph().inject(this);
        checkFreeJp();
    }

    /**
     * Check whether is a free jackpot available
     */
    public void checkFreeJp() {
        // Only a Tanzania config with a signed-in user reports a free jackpot, and the flag is
        // true only on an exact, case-sensitive match of the stored text.
        if (CommonConfig.isTanzania() && pref.isAuthenticated())
            getViewState().setFreeJpAvailable(pref.getFreeJp().equals("free jackpot"));
    }

    /**
     * generate quick pick
     */
    @SuppressLint("UseSparseArrays")
    public void generateLuckyPick(String marketTitle, int negCount, boolean isMega) {
        // fire quick pick event
        Bundle params = new Bundle();
        params.putInt(isMega ? "MJP_Doubles_number" : "JP_Doubles_number", negCount);
        analytics.setCustomEvent(isMega ? "MJP_Quick_pick" : "JP_Quick_pick", params);

        // Both copies hold the same references, so setting selections below also changes the Match
        // objects inside tempMatches.
        ArrayList<Match> tempMatches2 = new ArrayList<>(tempMatches);
        ArrayList<Match> mUnQuickPickedMatches = new ArrayList<>(tempMatches);
        ArrayList<Match> drawedMatches = new ArrayList<>();
        //pick random matches
        for (int i = 0; i < negCount; i++) {
            Random random = new Random();
            // The draw is without replacement, so negCount must not exceed tempMatches.size();
            // otherwise nextInt receives zero and throws IllegalArgumentException.
            int position = random.nextInt(mUnQuickPickedMatches.size());
            drawedMatches.add(mUnQuickPickedMatches.get(position));
            mUnQuickPickedMatches.remove(position);
        }
        /**
         * pick a random selection for every match
         * drawn matches get a second, different selection
         */
        Map<Long, Object> quickPickedMap = new HashMap<>();
        for (int i = 0; i < tempMatches2.size(); i++) {
            Random random = new Random();
            Match match = tempMatches2.get(i);
            // Positions are one-based in load order, so the third loaded match gets position 3.
            match.setPosition(i + 1);
            List<Selection> selections = match.get3WayMarket().getSelections();
            List<Selection> shuffledSelections = new ArrayList<>(selections);
            // Every match gets a first selection, drawn uniformly from its three-way market and
            // passed with true.
            int dcQuickPickSelection = random.nextInt(selections.size());
            match.setChosenOddsSelections(selections.get(dcQuickPickSelection), true);
            match.setChosenMarketTitle(marketTitle);
            for (int j = 0; j < drawedMatches.size(); j++) {
                // For a drawn match, the first pick is removed from a copy and the second is drawn
                // from the rest. With three selections and a first pick at index 1, the rest holds
                // the original indices 0 and 2.
                if (drawedMatches.get(j).getId() == match.getId()) {
                    //remove the selection already chosen
                    shuffledSelections.remove(dcQuickPickSelection);
                    //pick the second selection from the rest
                    int negQuickPickSelection = random.nextInt(shuffledSelections.size());
                    match.setChosenOddsSelections(shuffledSelections.get(negQuickPickSelection), false);
                }
            }
            // A later match with the same id replaces the earlier entry.
            quickPickedMap.put(match.getId(), match);
        }
        getViewState().onLuckyPickGenerated(quickPickedMap);
        getViewState().refreshGeneratedQuickPicks();
    }

    public String getCurrency() {
        return pref.getCurrency();
    }

    /**
     * Fetch jackpots
     */
    public void getJackpots(boolean loadMore, boolean fromRefresh, boolean isMega) {
        if (fromRefresh) analytics.setRefreshEvent(isMega ? "MegaJackpot" :
                "Jackpot");
        if (fromRefresh || !loadMore) reset();
        // Ignores the call while a request is in flight or after a load-more page came back empty;
        // refresh and first-page calls run reset just before this check.
        if (noMoreItems || isLoading) return;
        isLoading = true;

        Subscription jpSubscription =
                offerRepository.getJackpots(ApiVersionDetector.getApiVersion(), isMega)
                        .doOnSubscribe(() -> setViewLoaderState(true, loadMore, fromRefresh))
                        .doOnTerminate(() -> setViewLoaderState(false, loadMore, fromRefresh))
                        .subscribe(
                                new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                        setViewLoaderState(false, loadMore, fromRefresh);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // isLoading is cleared here and in onNext so the next
                                        // getJackpots call is not blocked.
                                        isLoading = false;
                                        setViewLoaderState(false, loadMore, fromRefresh);
                                        handleResponseError(e);
                                    }

                                    @Override
                                    public void onNext(Object response2) {
                                        List<Match> response = (List<Match>) response2;
                                        isLoading = false;
                                        // The offset advances by a fixed 20 per response, whatever
                                        // its size.
                                        pageMin += 20;
                                        // Only an empty load-more page ends paging; an empty first
                                        // page shows the not-found view instead.
                                        if (response.isEmpty() && loadMore) noMoreItems = true;
                                        if (PrimitiveTypeUtils.isListOk(response)) {
                                            getViewState().showNotFoundView(false);
                                            // Only a plain load-more appends; a refresh replaces
                                            // the list even when loadMore is also true.
                                            if (!fromRefresh && loadMore) {
                                                getViewState().addObject(response);
                                                tempMatches.addAll(response);
                                            } else {
                                                getViewState().setObject(response);
                                                tempMatches.clear();
                                                tempMatches.addAll(response);

                                                // The saved match count for the mega or regular
                                                // jackpot changes only on replacement and only if a
                                                // summary was stored earlier.
                                                JackpotSummary summary = pref.getJackpotSummary();
                                                if (summary != null) {
                                                    if (isMega)
                                                        summary.setJpMegaSize(response.size());
                                                    else summary.setJpJackpotSize(response.size());
                                                    pref.setJackpotSummary(summary);
                                                }
                                            }

                                            // The count passed is this response's size, not the
                                            // running total in tempMatches.
                                            getViewState().refreshGameCount(getCurrency(),
                                                    response.size());

                                        } else {
                                            if (!loadMore) getViewState().showNotFoundView(true);
                                        }
                                    }
                                });
        compositeSubscription.add(jpSubscription);
    }

    public void setIsQuickPick(boolean isQuickPick) {
        pref.setIsQuickPick(isQuickPick);
    }
}
