/*
 * Backs the jackpot match list. It loads normal or mega jackpot matches through the repository and
 * builds random "quick pick" selections over them. The constructor creates the LiveData fields,
 * takes its dependencies from the app component, records whether jackpots are enabled and checks
 * for a free jackpot. loadMatches uses the inherited loading and allItemsLoaded flags to refuse
 * overlapping requests. It runs the request on the io scheduler and delivers results on the main
 * thread. quickPick reads the matches list and publishes a map keyed by match id, then sets
 * quickPickDone.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import gf.MatchesRepository;


import hd.JpMatchesErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import je.CollectionUtils;

import kf.AppComponent;

import oi.JpMatchesSuccessHandler;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import te.DeviceInfo;

import ue.MarketsApi;

import xd.AppConfig;
import xd.EventLiveData;

import zd.AnalyticsTracker;

public class JpViewModel extends BaseRecyclerViewModel {
    public MatchesRepository jackpotApi;
    /**
     * Final list reused across loads; quickPick works on copies of it and does nothing while it is
     * empty.
     */
    public final ArrayList<Match> matches = new ArrayList<>();

    public MutableLiveData<Boolean> jackpotEnabled;
    public EventLiveData freeJackpotLiveData;
    public MutableLiveData<Boolean> loadingState;
    public MutableLiveData<Boolean> emptyState;

    public LifecycleAwareLiveData<Map<Integer, Match>> quickPickMatches;
    public LifecycleAwareLiveData<Boolean> quickPickDone;
    public AppPreferences preferences;
    public AnalyticsTracker analytics;

    public JpViewModel(LifecycleOwner owner) {
        super(owner);
        jackpotEnabled = new MutableLiveData<>();
        freeJackpotLiveData = new EventLiveData();
        loadingState = new MutableLiveData<>();
        emptyState = new MutableLiveData<>();
        // Both quick-pick LiveData objects are tied to the owner passed to the constructor.
        quickPickMatches = new LifecycleAwareLiveData<>(owner);
        quickPickDone = new LifecycleAwareLiveData<>(owner);

        AppComponent appComponent = ViewUtils.appComponent;
        jackpotApi = appComponent.matchesRepositoryProvider.get();
        MarketsApi marketsApi = appComponent.marketsApiProvider.get();
        preferences = appComponent.appPreferencesProvider.get();
        analytics = appComponent.analyticsTrackerProvider.get();
        jackpotEnabled.setValue(AppConfig.getInstance().jackpotEnabled);
        checkFreeJackpot();
    }

    public final void checkFreeJackpot() {
        // Returns without posting, so freeJackpotLiveData keeps no value when the device is
        // unsupported or jackpots are disabled.
        if (!DeviceInfo.isSupported() || !AppConfig.getInstance().jackpotEnabled) {
            return;
        }

        // Posts true only when the stored jackpot type equals "free jackpot" exactly; the
        // comparison is case-sensitive.
        freeJackpotLiveData.postValue(((AppPreferencesImpl) preferences).getJackpotType().equals("free jackpot"));
    }

    public final void loadMatches(boolean clearPrevious, boolean isMega) {
        // Called before the guard, so it runs even when the request is then skipped.
        onLoadRequested();
        // Setting loading before subscribing means a second call made while a request is in flight
        // returns here.
        if (allItemsLoaded || loading) return;
        loading = true;

        String apiVersion = ApiVersionDetector.getApiVersion();
        // Both branches pass 1 as the second argument, and both subscribe on the io scheduler and
        // observe on the main thread; only the endpoint depends on isMega.
        Subscription request = (isMega
                ? jackpotApi.api.getMegaJackpotMatches(apiVersion, 1).g(Schedulers.io()).e(AndroidSchedulers.mainThread())
                : jackpotApi.api.getNormalJackpotMatches(apiVersion, 1).g(Schedulers.io()).e(AndroidSchedulers.mainThread()))
                .a(new JpMatchesSuccessHandler(this, clearPrevious, 0))
                .b(new JpMatchesSuccessHandler(this, clearPrevious, 1))
                .f(new JpMatchesErrorHandler(this, false, clearPrevious, 4));
        // Registered so the subscription is disposed with the view model's other subscriptions.
        compositeDisposable.add(request);
    }

    public final void quickPick(String marketTitle, int count, boolean isMega) {
        if (!CollectionUtils.isNotEmpty(matches)) {
            return;
        }

        Bundle analyticsBundle = new Bundle();
        // The event name and parameter key switch on isMega, and count is sent as a string.
        analyticsBundle.putString(isMega
            ? "MJP_Doubles_number"
            : "JP_Doubles_number", String.valueOf(count));
        analytics.logEvent(
            isMega ? "MJP_Quick_pick" : "JP_Quick_pick", analyticsBundle);

        ArrayList<Match> allMatches = new ArrayList<>(matches);
        // Picked matches are removed from doubles, so none is chosen twice: with 13 matches and
        // count 3, the picks draw from 13, then 12, then 11 entries.
        ArrayList<Match> doubles = new ArrayList<>(matches);
        // Randomly pick the matches that get a second selection
        ArrayList<Match> tempDoubles = new ArrayList<>();
        for (int ii = 0; ii < count; ii++) {
            // The fallback bound of 1 keeps the argument to nextInt positive, since nextInt(0)
            // throws.
            int selected = new Random().nextInt(CollectionUtils.isNotEmpty(doubles) ? doubles.size() : 1);
            tempDoubles.add(doubles.get(selected));
            doubles.remove(selected);
        }

        Map<Integer, Match> map = new HashMap<>();
        for (int ii = 0; ii < allMatches.size(); ii++) {
            Random random = new Random();
            Match match = allMatches.get(ii);
            // Positions are 1-based, following list order.
            match.setPosition(ii+1);
            Market market = match.get3WayMarket();
            List<Selection> selections = market.getSelections();
            List<Selection> tempSelections = new ArrayList<>(selections);

            int sizeAll = CollectionUtils.isNotEmpty(selections) ? selections.size() : 1;
            int selected = random.nextInt(sizeAll);
            // The first random selection is marked with true, and a second one for a double is
            // marked with false.
            match.setChosenOddsSelections(selections.get(selected), true);
            match.setChosenMarketTitle(marketTitle);
            match.setMarketWithAllSelections(market);

            // Matches are compared by id; for a double, the first pick is removed from the copy so
            // the second pick differs. Example: with [1, X, 2] and X picked first, the second pick
            // comes from [1, 2].
            for (int j = 0; j < tempDoubles.size(); j++) {
                if (tempDoubles.get(j).getId() == match.getId()) {
                    tempSelections.remove(selected);
                    sizeAll = CollectionUtils.isNotEmpty(tempSelections) ? tempSelections.size() : 1;
                    match.setChosenOddsSelections(tempSelections.get(random.nextInt(sizeAll)),false);
                }
            }
            // Keyed by id, so a later match with the same id replaces an earlier one.
            map.put(match.getId(), match);
        }
        // The map is set before quickPickDone, so observers of the done flag can read the finished
        // selections.
        quickPickMatches.setValue(map);
        quickPickDone.setValue(true);
    }
}
