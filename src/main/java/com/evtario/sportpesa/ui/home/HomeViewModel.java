/*
 * Drives the home screen's sport navigation and per-sport market columns. Construction restores
 * the saved scrolled flag and requests the sports list. It then requests either the custom markets
 * or the navigation tree, depending on whether custom markets are enabled. Responses reach
 * HomeCallback objects, each tagged with a numeric code. loadSportMarkets reads the three
 * in-memory market lists. It posts a MarketsSnapshot when the chosen list has the sport, falls
 * back to fetching sports when that list is empty, and does nothing when the list is non-empty but
 * lacks the sport.
 */
package com.evtario.sportpesa.ui.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.Markets;

import fi.HomeCallback;
import fi.HomeLoadCallback;
import fi.MarketsSnapshot;

import gf.MatchesRepository;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import je.CollectionUtils;

import k9.ErrorStrategy;

import kf.AppComponent;

import ue.MarketsApi;

import rx.schedulers.Schedulers;

import xd.AppConfig;
import xd.BooleanLiveData;

import zd.AnalyticsTracker;

import lj.SportType;

import m9.RetryCallback;

public class HomeViewModel extends BaseViewModel {

    public BooleanLiveData scrolledState = new BooleanLiveData();
    public MutableLiveData navigationTreeLiveData = new MutableLiveData();
    public MutableLiveData sportMarketsLiveData = new MutableLiveData();
    public BooleanLiveData loadingState = new BooleanLiveData();

    public com.evtario.sportpesa.data.preferences.AppPreferences preferences;
    public MatchesRepository matchesRepository;
    public AnalyticsTracker sportsRepository;
    public MarketsApi apiService;
    /**
     * Initialised as empty lists in the constructor, so loadSportMarkets can read them safely
     * before any response arrives.
     */
    public List<Markets> customMarkets, sportMarkets, navigationMarkets;

    public HomeViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = ViewUtils.appComponent;
        sportsRepository = component.analyticsTracker.get();
        matchesRepository = component.matchesRepository.get();
        apiService = component.marketsApi.get();
        preferences = component.appPreferences.get();

        customMarkets = new ArrayList<>();
        sportMarkets = new ArrayList<>();
        navigationMarkets = new ArrayList<>();

        // Restores the "s_scrolled" preference, which defaults to false when it was never stored.
        scrolledState.q(((BasePreferences) preferences).sharedPreferences.getBoolean("s_scrolled", false));

        // load sports for navigation tree
        matchesRepository
                .getSports(ApiVersionDetector.getApiVersion())
                .subscribe(new HomeCallback(this, 2));

        // Only one of the two loads starts at construction: custom markets when the feature is
        // enabled, otherwise the navigation tree.
        if (AppConfig.getInstance().isCustomMarketsEnabled) {
            // load markets when custom markets are enabled
            apiService.service
                    .getCustomMarkets(ApiVersionDetector.getApiVersion(),
                            AppConfig.getInstance().clientId, AppConfig.getInstance().clientSecret)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeCallback(this, 0));
        } else {
            loadNavigationTree();
        }
    }

    // load navigation tree
    public final void loadNavigationTree() {
        // Runs on the IO scheduler and delivers on the main thread. Errors go to the RetryCallback
        // with code 29 under the default strategy before reaching HomeCallback with code 1.
        matchesRepository.api.getNavigationTree(ApiVersionDetector.getApiVersion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .handleError(new RetryCallback(this, 29),
                        ErrorStrategy.DEFAULT)
                .subscribe(new HomeCallback(this, 1));
    }


    public final void loadSportMarkets(long sportId) {
        // Custom markets apply only to soccer; any other sport reads sportMarkets even when the
        // feature is on.
        boolean customEnabled = AppConfig.getInstance().isCustomMarketsEnabled &&
                sportId == SportType.SOCCER.id;

        List<Markets> list = customEnabled ? customMarkets : sportMarkets;

        if (CollectionUtils.isNotEmpty(list)) {
            for (Markets m : list) {
                if (m.getSportId() == sportId) {
                    // The first navigation market, or null when that list is empty.
                    Markets top = CollectionUtils.isNotEmpty(navigationMarkets) ?
                            navigationMarkets.get(0) : null;
                    List<Market> data = new ArrayList<>();

                    // This loop has no break, so the last sportMarkets entry for the sport wins.
                    // If none matches, data stays an empty list.
                    for (Markets mkts : sportMarkets) {
                        if (mkts.getSportId() == sportId) {
                            data = mkts.getMarkets();
                        }
                    }

                    // Numbers columns from 1 in list order, so three markets get columns 1, 2 and
                    // 3. These Market objects belong to sportMarkets, so the numbering is written
                    // into the shared entries.
                    int col = 1;
                    for (Market market : data) {
                        market.setColumn(col);
                        col++;
                    }

                    // postValue allows this to run off the main thread. The break after it means
                    // only the first matching entry is published.
                    sportMarketsLiveData.postValue(new MarketsSnapshot(m, top, data, sportId));
                    break;
                }
            }
        } else {
            // An empty list triggers a sports fetch instead, and the requested sport id is handed
            // to HomeLoadCallback.
            matchesRepository.getSports(ApiVersionDetector.getApiVersion())
                    .subscribe(new HomeLoadCallback(this, sportId, 0));
        }
    }
}
