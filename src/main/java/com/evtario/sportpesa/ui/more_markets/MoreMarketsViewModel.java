/*
 * Holds the data sources for a more-markets screen and fetches the full market list. The
 * constructor pulls MatchesRepository, MarketRepository, MarketsApi and AppPreferences from the
 * static ViewUtils.appComponent and builds lifecycleLiveData with the same owner it passes to the
 * base class. The static loadAllMarkets acts only when the AppConfig flag is set. It requests
 * every market for the detected API version, country and language, and hands the response to a
 * MarketsResponseHandler built with the model and the value 1. The resulting subscription goes
 * into the model's disposables.
 */
package com.evtario.sportpesa.ui.more_markets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import rx.Subscription;
import utils.ViewUtils;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import moremarkets.MarketsResponseHandler;

import matches.MatchesRepository;


import java.util.List;

import config.AppConfig;
import di.AppComponent;
import marketdata.MarketRepository;
import markets.MarketsApi;

public class MoreMarketsViewModel extends BaseViewModel {

    public com.evtario.sportpesa.data.preferences.AppPreferences userPreferences;
    public MatchesRepository matchService;
    public MarketRepository marketRepository;
    public MarketsApi oddsService;

    public MutableLiveData sportsData = new MutableLiveData();
    public MutableLiveData<Boolean> errorData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    public MutableLiveData<Boolean> eventData = new MutableLiveData<>();
    public List markets;
    public com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData lifecycleLiveData;

    public MoreMarketsViewModel(LifecycleOwner owner) {
        super(owner);
        // Built with the same LifecycleOwner that the base class receives.
        lifecycleLiveData = new com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData(owner);
        AppComponent component = ViewUtils.appComponent;
        matchService = (MatchesRepository) component.matchesRepositoryProvider.get();
        marketRepository = (MarketRepository) component.marketRepositoryProvider.get();
        oddsService = (MarketsApi) component.marketsApiProvider.get();
        userPreferences = (com.evtario.sportpesa.data.preferences.AppPreferences) component.appPreferencesProvider.get();
    }

    // Fetches the markets only when the config flag allows it
    public static void loadAllMarkets(MoreMarketsViewModel model) {
        if (AppConfig.getInstance().marketsEnabled) {
            // The API version comes from ApiVersionDetector, while the country and language come
            // from the shared AppConfig instance.
            Subscription request = model.oddsService.getAllMarkets(ApiVersionDetector.getApiVersion(),
                            AppConfig.getInstance().countryCode, AppConfig.getInstance().languageCode)
                    .f(new MarketsResponseHandler(model, 1));

            // The subscription is held in the base model's disposables alongside its other
            // requests rather than being dropped.
            model.disposables.add(request);
        }
    }
}
