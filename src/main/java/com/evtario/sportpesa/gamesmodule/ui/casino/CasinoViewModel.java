/*
 * Builds the casino widget's launch data and holds the LiveData streams that CasinoFragment
 * observes. The constructor takes its dependencies from AppComponent.graph. It then either flags
 * locationBlocked or publishes the widget URL, with theme and build query parameters, in
 * themedUrl. loadCasinoWidget builds an "init" message from the sign-in state, game id and
 * category and posts the JSON to widgetResponse. launchGame posts a "launchGame" message inside a
 * GameLaunch, and loadCasinoGames either runs a transfer request or posts straight to loadEvent.
 */
package com.evtario.sportpesa.gamesmodule.ui.casino;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferencesProvider;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.CasinoWidgetParams;
import com.evtario.sportpesa.gamesmodule.data.params.DetailParams;

import hb.n_2;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import ld.ResultSubscriber;

import di.AppComponent;

import device.DeviceInfo;

import tg.CasinoCallback;
import tg.GameLaunch;

import xd.EventLiveData;
import xd.SingleLiveEvent;
import xd.AppConfig;

import analytics.AnalyticsTracker;

public class CasinoViewModel extends BaseViewModel {
    public EventLiveData locationBlocked = new EventLiveData();
    public MutableLiveData<Object> widgetResponse;
    public SingleLiveEvent<Boolean> loadEvent;
    public SingleLiveEvent<GameLaunch> launchGameEvent;
    public MutableLiveData<String> themedUrl;
    public EventLiveData errorEvent;

    public CommonPreferencesProvider appSettings;
    public n_2 jsonMapper;
    public cc.ApiRepository gamesApi;
    public AppConfigResponse appConfig;

    public AnalyticsTracker analytics;
    public LifecycleAwareLiveData lifecycleLiveData;

    /**
     * Cached copies of the stored game id and category. loadCasinoWidget fills them from
     * preferences only while they are empty.
     */
    public String gameId;
    public String category;

    public CasinoViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        errorEvent = new EventLiveData();
        widgetResponse = new MutableLiveData<>();
        loadEvent = new SingleLiveEvent<>();
        launchGameEvent = new SingleLiveEvent<>();
        themedUrl = new MutableLiveData<>();
        AppComponent component = AppComponent.graph;
        analytics = (AnalyticsTracker) component.analyticsProvider.get();
        appSettings = (CommonPreferencesProvider) component.preferencesProvider.get();
        jsonMapper = (n_2) component.gsonProvider.get();
        gamesApi = (cc.ApiRepository) component.apiRepositoryProvider.get();
        appConfig = (AppConfigResponse) component.appConfigProvider.get();

        lifecycleLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);

        // Blocking needs all three: location checking on, a device country that differs from the
        // stored user country, and the settings flag. The return skips the URL, so themedUrl stays
        // unset while blocked.
        if (DeviceInfo.isLocationCheckEnabled() && !DeviceInfo.getCountryCode().equalsIgnoreCase(appSettings.getUserCountry()) && appSettings.getSettings().getCheckUserLocation()) {
            locationBlocked.setValue(true);
            return;
        }

        if (appConfig != null) {
            String url = appConfig.getCasinoWidgetUrl();
            // Any theme other than "t_light" gets dark. A build that is not full also gets
            // simple=1, so for example the base URL plus "?theme=light&simple=1".
            if (appSettings.getTheme().equals("t_light")) {
                url += "?theme=light";
            } else {
                url += "?theme=dark";
            }
            if (!DeviceInfo.isFullVersion()) {
                url += "&simple=1";
            }
            themedUrl.setValue(url);
        }
    }

    public final void loadCasinoGames(boolean isAfterClosingCasino) {
        // Signed-out users get neither a request nor a loadEvent.
        if (!AppConfig.getInstance().loggedIn) {
            return;
        }

        if (DeviceInfo.isChipsEnabled()) {
            // With chips enabled, the flag travels to ResultSubscriber along with the transfer
            // request instead of going straight to loadEvent.
            subscriptions.add(gamesApi.transfer(ApiVersionDetector.getApiV2V3V4V5(), AppConfig.getInstance().userId, AppConfig.getInstance().userToken)
                    .doOnSubscribe(new CasinoCallback(this, 0))
                    .doOnTerminate(new CasinoCallback(this, 1))
                    .subscribe(new ResultSubscriber(this, isAfterClosingCasino, 2)));
        } else loadEvent.postValue(isAfterClosingCasino);
    }

    public final void launchGame(String id, String category) {
        String sessionId = AppConfig.getInstance().userId;
        String token = AppConfig.getInstance().userToken;
        String countryIso = "";

        if (AppConfig.getInstance().user != null) {
            countryIso = AppConfig.getInstance().user.getCountryISO();
        }
        analytics.logEvent("Open_game");
        // Clearing the field makes the next loadCasinoWidget read the game id from preferences
        // again.
        gameId = null;
        // The language falls back to "en" when empty. The sixth DetailParams value here is the
        // category, where loadCasinoWidget puts the game id.
        launchGameEvent.setValue(new GameLaunch(id, jsonMapper.i(new CasinoWidgetParams(
                new DetailParams("launchGame",
                        sessionId,
                        StringUtils.isNotEmpty(appSettings.getLanguage()) ? appSettings.getLanguage() : "en",
                        countryIso,
                        appSettings.getDeviceId(),
                        category,
                        token,
                        null, "")))));
    }

    public final void loadCasinoWidget(boolean isVirtuals, boolean sessionInvalid) {
        String sessionId = "";
        String token = "";
        String countryIso = "";

        // When signed out, the session id, token and country stay empty strings in the init
        // message.
        if (AppConfig.getInstance().loggedIn) {
            token = AppConfig.getInstance().userToken;
            sessionId = AppConfig.getInstance().userId;
            if (AppConfig.getInstance().user != null) {
                countryIso = AppConfig.getInstance().user.getCountryISO();
            }
        }

        // The cached field wins, so saveGameId changes what is sent only while the field is empty.
        if (!StringUtils.isNotEmpty(gameId)) {
            gameId = appSettings.getGameId();
        }

        if (!StringUtils.isNotEmpty(category)) {
            category = appSettings.sharedPreferences.getString("category", "");
        }
        // Virtuals always send "virtual" as the last value instead of the category.
        String json = jsonMapper.i(new CasinoWidgetParams(new DetailParams("init",
                sessionId,
                StringUtils.isNotEmpty(appSettings.getLanguage()) ? appSettings.getLanguage() : "en",
                countryIso,
                appSettings.getDeviceId(),
                gameId,
                token,
                null,
                isVirtuals ? "virtual" : category)));

        // postValue hands the value to the main thread later, so this can run on any thread.
        widgetResponse.postValue(json);

        // While the session is invalid, the stored id is kept for a load after sign-in. Otherwise
        // it is cleared once it has been used.
        if (!sessionInvalid)
            appSettings.setGameId(null);

        if (isVirtuals) {
            analytics.logEvent("Access_to_virtuals");
        }
    }

    public final void saveCategory(String category) {
        CommonPreferencesProvider preferences = appSettings;
        // The write is synchronized on the preferences object and applied asynchronously. The
        // category field is left as it is, so the new value takes effect only while that field is
        // empty.
        synchronized (preferences.sharedPreferences) {
            preferences.sharedPreferences.edit().putString("category", category).apply();
        }
    }

    public final void saveGameId(String id) {
        appSettings.setGameId(id);
    }
}
