/*
 * Holds jackpot availability state for a screen. On creation it marks loading as started. If a
 * config is cached in preferences, it also posts a JackpotConfig built from three enable flags:
 * jackpot, mega jackpot and jp2020. loadConfig requests jackpots from the repository using the API
 * version detected at call time and attaches handlers to the result.
 */
package com.evtario.sportpesa.ui.jackpots;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import gf.MatchesRepository;

import hc.ResponseHandler;

import kf.AppComponent;

import oi.JackpotConfig;
import oi.JackpotConfigHandler;

public class JackpotsViewModel extends BaseViewModel {

    public MatchesRepository apiService;
    public int position;
    public AppPreferences preferences;
    /**
     * Four LiveData fields are initialised inline, so they exist before the constructor posts to
     * them.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadedState = new MutableLiveData<>();
    public MutableLiveData<JackpotConfig> configState = new MutableLiveData<>();

    public JackpotsViewModel(LifecycleOwner owner) {
        super(owner);
        position = 0;

        AppComponent appComponent = ViewUtils.appComponent;
        apiService = appComponent.matchesRepositoryProvider.get();
        preferences = appComponent.appPreferencesProvider.get();

        AppConfigResponse config = ((BasePreferences) preferences).getConfig();
        // postValue is used, so the value reaches observers later on the main thread. Loading is
        // posted before the null check, so observers see it even when no config is cached.
        loadingState.postValue(true);
        // With no cached config, configState stays empty here.
        if (config != null) {
            configState.postValue(new JackpotConfig(config.isJackpotEnabled(),
                    config.isMegaJackpotEnabled(), config.isJp2020Enabled()));
        }
    }

    public final void loadConfig() {
        String apiVersion = ApiVersionDetector.getApiVersion();

        // The API version is read on every call rather than once, so each request uses whatever
        // version is detected at that moment.
        apiService.getJackpots(apiVersion)
                .a(new JackpotConfigHandler(this, 0))
                .b(new JackpotConfigHandler(this, 1))
                .f(new ResponseHandler(this, 13));
    }
}
