/*
 * Backs a market-odds screen: it loads saved markets, uploads a user's custom market choices and
 * keeps each bet mode's odds selections in app preferences. The constructor takes the markets API,
 * preferences and analytics tracker from the shared app component, and the other methods work
 * through those fields. updateSelection picks the stored selection map for a numeric bet-mode
 * type, enforces that mode's limit, merges the new selections and passes the result to
 * saveOddsByType, which uses the same type numbers 1 to 6. Both upload methods do nothing unless
 * the app config reports a logged-in user.
 */
package com.evtario.sportpesa.ui.home.market_odds;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.ViewUtils;

import callbacks.CustomMarketsCallback;
import callbacks.CustomMarketsObserver;
import callbacks.SavedOddsSource;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.place_bet.BetSlipRestrictions;
import com.evtario.sportpesa.data.params.custom_market.CustomMarket;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import core.AppConfig;

import di.AppComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lm.e_2;

import observers.MarketsObserver;

import repository.MarketsApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import sports.SportType;

import tracking.AnalyticsTracker;

import utils.CollectionUtils;

public class MarketOddsViewModel extends BaseViewModel {

    public MarketsApi marketsApi;
    public AppPreferences preferences;
    public MutableLiveData oddsData = new MutableLiveData();
    public AnalyticsTracker analytics;
    /**
     * Read only by updateSelection for type 6: when it equals quickPickMJ no stored quick-pick map
     * is loaded, so the incoming selections are saved as they are.
     */
    public String marketType;

    /**
     * Dependencies come from the static component held on ViewUtils, so that component must be set
     * before this view model is built; each provider result is cast to the field's type.
     */
    public MarketOddsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = ViewUtils.component;
        preferences = (AppPreferences) component.preferencesProvider.get();
        marketsApi = (MarketsApi) component.marketsApiProvider.get();
        analytics = (AnalyticsTracker) component.analyticsProvider.get();
    }

    /**
     * Runs the saved-odds lookup for the given tag on the IO scheduler and hands the result, on
     * the Android main thread, to a MarketsObserver built with this view model and the same tag.
     */
    public final void loadMarkets(int tag) {
        SavedOddsSource source = new SavedOddsSource(this, tag);
        gm.k_2.h(new e_2(source, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MarketsObserver(this, tag, 1));
    }

    /**
     * Map keys are ignored; each value must be a Market or the cast below fails, and an empty map
     * still sends a request with an empty list.
     */
    public final void sendCustomMarkets(Map map) {
        if(AppConfig.getInstance().isLoggedIn) {
            List<CustomMarket> customMarkets = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                CustomMarket customMarket = new CustomMarket((Market) entry.getValue());
                customMarkets.add(customMarket);
            }

            String apiVersion = ApiVersionDetector.getApiV4V2();
            int sportId = SportType.SOCCER.id;
            // The request carries the soccer sport id plus the user id and token from the app
            // config.
            CustomMarketsParams params = new CustomMarketsParams(sportId, customMarkets,
                    AppConfig.getInstance().userId, AppConfig.getInstance().token);
            // The callbacks use codes 0 and 1 and the observer code 0, while sendLiveCustomMarkets
            // uses 2, 3 and observer code 1 for the same roles.
            this.marketsApi.service.setCustomMarkets(apiVersion, params)
                    .g(Schedulers.io())
                    .e(AndroidSchedulers.mainThread())
                    .a(new CustomMarketsCallback(this, 0))
                    .b(new CustomMarketsCallback(this, 1))
                    .f(new CustomMarketsObserver(this, 0));
        }
    }

    /**
     * Same flow as sendCustomMarkets, but the values must be LiveMarket objects, the sport id is
     * the soccer live id and the live custom-markets endpoint is called.
     */
    public final void sendLiveCustomMarkets(Map map) {
        if(AppConfig.getInstance().isLoggedIn) {
            List<CustomMarket> customMarkets = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                CustomMarket customMarket = new CustomMarket((LiveMarket) entry.getValue());
                customMarkets.add(customMarket);
            }

            String apiVersion = ApiVersionDetector.getApiV4V2();
            int sportId = SportType.SOCCER.liveId;
            CustomMarketsParams params = new CustomMarketsParams(sportId, customMarkets,
                    AppConfig.getInstance().userId, AppConfig.getInstance().token);
            this.marketsApi.service.setLiveCustomMarkets(apiVersion, params)
                    .g(Schedulers.io())
                    .e(AndroidSchedulers.mainThread())
                    .a(new CustomMarketsCallback(this, 2))
                    .b(new CustomMarketsCallback(this, 3))
                    .f(new CustomMarketsObserver(this, 1));
        }
    }

    /**
     * Returns true without saving anything when marketId is new to a non-empty stored map that
     * already holds exactly the mode's limit; otherwise it saves and returns false. type selects
     * the map: 1 bet slip, 2 jackpot, 3 mega jackpot, 4 live bet slip, 5 single bet, 6 quick pick;
     * any other type leaves the map null. A marketId of -1 skips both the limit check and the
     * removal.
     */
    public final boolean updateSelection(Map selections,
                                    boolean isDeselection,
                                    long marketId,
                                    int type, String eventOrigin) {
        // The limit stays 0 unless type 1 or 4 finds stored restrictions; with 0 the size check
        // below can never match a non-empty map, so the other modes have no cap here.
        long count = 0;
        Map selectionMap = null;
        switch (type) {
            case 1:
                selectionMap = ((AppPreferencesImpl) preferences).getBetSlipSelections();
                BetSlipRestrictions restrictions = ((AppPreferencesImpl) preferences).getBetSlipRestrictions();
                if (restrictions != null)
                    count = restrictions.getMaxBetNum();
                break;
            case 2:
                selectionMap = ((AppPreferencesImpl) preferences).getJackpotSelections();
                break;
            case 3:
                selectionMap = ((AppPreferencesImpl) preferences).getMegaJackpotSelections();
                break;
            case 4:
                selectionMap = ((AppPreferencesImpl) preferences).getLiveBetSlipSelections();
                LiveBetRestrictions liveBetRestrictions = ((AppPreferencesImpl) preferences).getLiveBetRestrictions();
                if (liveBetRestrictions != null)
                    count = liveBetRestrictions.getMultiMaxGames();
                break;
            case 5:
                selectionMap = ((AppPreferencesImpl) preferences).getSingleBetSelections();
                break;
            case 6:
                if(!CollectionUtils.nullToEmpty(marketType).equals("quickPickMJ")) {
                    selectionMap = ((AppPreferencesImpl) preferences).getQuickPickSelections();
                }
                break;
        }

        // Logging happens before the limit check, so a selection that is then rejected is still
        // recorded.
        if (!isDeselection) {
            Bundle bundle = new Bundle();
            bundle.putString("from_section", eventOrigin);
            analytics.logEvent("selected_odds", bundle);
        }

        // A missing or empty stored map is replaced outright by the incoming selections.
        if (selectionMap != null && selectionMap.size() > 0) {

            // A new market cannot be added once the selection limit is reached
            if(marketId != -1) {
                // Example: limit 10 and 10 stored markets; marketId 7 not among them returns true
                // and nothing is saved, while a marketId already stored goes on to the merge.
                if(!selectionMap.containsKey(marketId) && (selectionMap.size() == count)) {
                    return true;
                }
            }

            // The stored entry is removed before the merge, so if selections still holds that key,
            // putAll puts it back.
            if (marketId != -1) {
                if (isDeselection)
                    selectionMap.remove(marketId);
            }
            // Type 5 keeps only the selection of the given market
            if(type == 5) {
                // Keys are unboxed and compared by value with marketId; each other entry is
                // dropped from both the stored map and selections, so only marketId's entry can
                // remain, and with marketId -1 every stored entry is dropped.
                if(selectionMap.size() > 0) {
                    Iterator<Map.Entry> i = selectionMap.entrySet().iterator();
                    while (i.hasNext()) {
                        Map.Entry element = i.next();
                        if ((Long) element.getKey() != marketId) {
                            i.remove();
                            selections.remove(element.getKey());
                        }
                    }
                }
            }
            // putAll overwrites stored entries that share a key with the incoming selections.
            selectionMap.putAll(selections);
            saveOddsByType(type, selectionMap);
        }
        else {
            saveOddsByType(type, selections);
        }

        // Jackpot, mega jackpot and quick pick exclude each other: saving one clears the other
        // two; this runs only when the limit check did not return early.
        if(type == 2) {
            ((AppPreferencesImpl) preferences).clearMegaJackpotSelections();
            ((AppPreferencesImpl) preferences).clearQuickPickSelections();
        }
        else if(type == 3){
            ((AppPreferencesImpl) preferences).clearJackpotSelections();
            ((AppPreferencesImpl) preferences).clearQuickPickSelections();
        }
        else if(type == 6) {
            ((AppPreferencesImpl) preferences).clearMegaJackpotSelections();
            ((AppPreferencesImpl) preferences).clearJackpotSelections();
        }
        return false;
    }

    /**
     * Uses the same type numbers as updateSelection; any other value saves nothing.
     */
    public final void saveOddsByType(int buttonTag, Map selectionMap) {
        switch (buttonTag) {
            case 1:
                ((AppPreferencesImpl) preferences).saveBetSlipSelections(selectionMap);
                break;
            case 2:
                ((AppPreferencesImpl) preferences).saveJackpotSelections(selectionMap);
                break;
            case 3:
                ((AppPreferencesImpl) preferences).saveMegaJackpotSelections(selectionMap);
                break;
            case 4:
                ((AppPreferencesImpl) preferences).saveLiveBetSlipSelections(selectionMap);
                break;
            case 5:
                ((AppPreferencesImpl) preferences).saveSingleBetSelections(selectionMap);
                break;
            case 6:
                ((AppPreferencesImpl) preferences).saveQuickPickSelections(selectionMap);
                break;
        }
    }

    public final boolean shouldShowBoost() {
        return ((AppPreferencesImpl) preferences).isBoostEnabled();
    }
}
