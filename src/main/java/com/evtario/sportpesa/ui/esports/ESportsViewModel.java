/*
 * Prepares what the e-sports screen needs. The constructor takes preferences and the repository
 * from the app component and then follows one of three paths. It marks the location as restricted
 * when the device country differs from the stored user country and the app config asks for a
 * location check. Otherwise it requests an e-sports token for a logged-in user, or the client-key
 * parameters for a guest, with results delivered on the main thread to callback objects.
 * postWidget combines parameters with the app config into the widget data the fragment observes.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.ui.home.matches.JackpotBannerData;

import device.DeviceInfo;

import di.AppComponent;

import esports.ESportsWidgetData;
import esports.ErrorCallback;
import esports.ResponseCallback;

import helpers.CollectionUtils;

import repository.ESportsRepository;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import session.AppConfig;

import b6.ViewUtils;

@SuppressLint("UseSparseArrays")
public class ESportsViewModel extends BaseViewModel {

    /**
     * Both fields are filled in the constructor from ViewUtils.component, not passed in as
     * arguments.
     */
    public ESportsRepository repository;
    public AppPreferences preferences;

    public LifecycleAwareLiveData<ESportsWidgetData> widgetData;
    /**
     * Only ever set to true in this class; when the location is not restricted it is left without
     * a value.
     */
    public MutableLiveData<Boolean> locationRestricted = new MutableLiveData<>();
    /**
     * Set by ESportsWidgetFragment, not by this class.
     */
    public MutableLiveData<JackpotBannerData> jackpotBanner = new MutableLiveData<>();

    public ESportsViewModel(LifecycleOwner owner) {
        super(owner);
        widgetData = new LifecycleAwareLiveData<>(owner);
        AppComponent component = ViewUtils.component;
        this.preferences = (AppPreferences) component.preferencesProvider.get();
        this.repository = (ESportsRepository) component.eSportsRepositoryProvider.get();

        // All four conditions must hold: device info is available, the device country differs from
        // the user country ignoring case, an app config exists, and its check-user-location flag
        // is on. For example, device country KE with user country ZA and the flag on is
        // restricted; with the flag off, the requests below run.
        if (DeviceInfo.isAvailable()
                && !DeviceInfo.getCountryCode().equalsIgnoreCase(((BasePreferences) preferences).getUserCountry())
                && ((BasePreferences) preferences).getAppConfig() != null
                && ((BasePreferences) preferences).getAppConfig().getCheckUserLocation()) {
            locationRestricted.setValue(true);
        } else {
            if (AppConfig.getInstance().loggedIn) {
                String lang = CollectionUtils.isNotEmpty(((BasePreferences) preferences).getLanguage())
                        ? ((BasePreferences) preferences).getLanguage() : "";
                DeviceInfo.getCountryCode().toUpperCase();
                ((BasePreferences) preferences).getLocale();

                // The request runs on the io scheduler and delivers its results on the main
                // thread, where ResponseCallback kinds 0 and 1 and ErrorCallback 0 receive the
                // outcome.
                repository.api
                        .getESportsToken("v1", AppConfig.getInstance().userId, AppConfig.getInstance().token,
                                new TokenLocaleChannel(ViewUtils.getLocale(), "oddin"))
                        .g(Schedulers.io())
                        .e(AndroidSchedulers.mainThread())
                        .a(new ResponseCallback(this, 0))
                        .b(new ResponseCallback(this, 1))
                        .f(new ErrorCallback(this, 0));
            } else {
                String tag = DeviceInfo.tag;
                // Guests get the client-key parameters instead, through ResponseCallback kinds 2
                // and 3 and ErrorCallback 1.
                repository.api.getParameters("v1", "oddin", "ESPORTS_CLIENT_KEY")
                        .g(Schedulers.io())
                        .e(AndroidSchedulers.mainThread())
                        .a(new ResponseCallback(this, 2))
                        .b(new ResponseCallback(this, 3))
                        .f(new ErrorCallback(this, 1));

            }
        }
    }

    /**
     * Posts nothing when there is no config or it has no widget URL. postValue allows calls from
     * any thread, and an empty language falls back to "en".
     */
    public static void postWidget(ESportsViewModel model, ESportsParameters parameters) {
        AppConfigResponse config = ((BasePreferences) model.preferences).getAppConfig();
        if (config != null && CollectionUtils.isNotEmpty(config.getESportsWidgetUrl())) {
            String lang = ((BasePreferences) model.preferences).getLanguage();
            model.widgetData.postValue(new ESportsWidgetData(
                    config.getESportsWidgetUrl(),
                    parameters, AppConfig.getInstance().loggedIn,
                    !CollectionUtils.isNotEmpty(lang) ? "en" : lang,
                    ((BasePreferences) model.preferences).getAppConfig().getOddinInitialSport()));
        }
    }
}
