/*
 * Builds the Betgames screen state once, in the constructor, in one of three ways: it raises a
 * location prompt, requests a Betgames token, or requests Betgames parameters. Device location,
 * saved preferences and the app config decide which way is taken. Both requests run on the IO
 * scheduler and deliver on the main thread. Numbered BetgamesCallback objects are attached to
 * subscribe and terminate, and a numbered BetgamesErrorCallback is the subscriber. The static
 * publishWidget combines a parameters response with the stored config and posts the result to
 * widgetData for the view to observe.
 */
package com.evtario.sportpesa.ui.betgames;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.betgames.BetgamesParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;
import com.evtario.sportpesa.data.preferences.Preferences;

import betgames.BetgamesCallback;
import betgames.BetgamesErrorCallback;
import betgames.BetgamesWidgetData;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import xd.AppConfig;

import device.DeviceInfo;

import utils.CollectionUtils;

import repository.BetgamesRepository;

import utils.ViewUtils;

@SuppressLint("UseSparseArrays")
public class BetgamesViewModel extends BaseViewModel {

    public Preferences preferences;
    public BetgamesRepository betgamesRepository;

    /**
     * In the shown code this is written only by publishWidget, through postValue.
     */
    public MutableLiveData<BetgamesWidgetData> widgetData = new MutableLiveData<>();
    /**
     * In the shown code this is only ever set to true, in the constructor; on the other two paths
     * it stays unset (null).
     */
    public MutableLiveData<Boolean> locationPromptVisible = new MutableLiveData<>();

    public BetgamesViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = ViewUtils.appComponent.appPreferencesProvider.get();
        betgamesRepository = ViewUtils.appComponent.betgamesRepositoryProvider.get();

        // The device country differs from the saved one and the config asks for a location check
        if (DeviceInfo.isLocationAvailable() &&
                !DeviceInfo.getCountryCode().equalsIgnoreCase(preferences.getSavedCountry()) &&
                preferences.getAppConfigResponse() != null &&
                preferences.getAppConfigResponse().getCheckUserLocation()) {
            locationPromptVisible.setValue(true);
        } else if (AppConfig.getInstance().betgamesEnabled) {
            // An empty saved language falls back to "en", and the upper-cased device country is
            // appended. For example, an empty language with country "za" gives "en-ZA".
            String language = CollectionUtils.isNotEmpty(preferences.getLanguage()) ? preferences.getLanguage() : "en";
            language += "-" + DeviceInfo.getCountryCode().toUpperCase();
            // The configured API key and secret go with a TokenLocaleChannel that carries the
            // locale, the device id and the session token.
            betgamesRepository.api.getBetgamesToken(AppConfig.getInstance().betgamesApiKey,
                    AppConfig.getInstance().betgamesSecret,
                    new TokenLocaleChannel(language,
                            ViewUtils.getDeviceId(),
                            preferences.getSessionToken()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new BetgamesCallback(this, 0))
                    .doOnTerminate(new BetgamesCallback(this, 1))
                    .subscribe(new BetgamesErrorCallback(this, 0));
        } else {
            // Unlike the token path, this locale is only the language, with no country suffix.
            String language = CollectionUtils.isNotEmpty(preferences.getLanguage()) ? preferences.getLanguage() : "en";
            // A user who is not logged in gets a null token, so the parameters are requested
            // anonymously.
            String token = DeviceInfo.isLoggedIn() ? preferences.getSessionToken() : null;
            betgamesRepository.api.getParameters(language, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new BetgamesCallback(this, 2))
                    .doOnTerminate(new BetgamesCallback(this, 3))
                    .subscribe(new BetgamesErrorCallback(this, 1));
        }
    }

    /**
     * Because it uses postValue, this may be called from any thread. It does nothing when no app
     * config is stored or the config has an empty widget URL, so widgetData then keeps its
     * previous value.
     */
    public static void publishWidget(BetgamesViewModel viewModel, BetgamesParameters response) {
        AppConfigResponse configResponse = viewModel.preferences.getAppConfigResponse();
        if (configResponse != null && CollectionUtils.isNotEmpty(configResponse.getBetgamesWidgetUrl())) {
            String language = viewModel.preferences.getLanguage();
            viewModel.widgetData.postValue(new BetgamesWidgetData(
                    configResponse.getBetgamesWidgetUrl(), response,
                    AppConfig.getInstance().betgamesEnabled,
                    CollectionUtils.isNotEmpty(language) ? language : "en"));
        }
    }

}
