/*
 * Reads the saved app config once at construction and publishes it through appConfig for
 * TrustFragment.
 */
package com.evtario.sportpesa.moremodule.ui.trust;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import device.DeviceInfo;

public final class TrustViewModel extends BaseViewModel {

    public MutableLiveData appConfig = new MutableLiveData();

    public PreferencesStore preferences;

    public TrustViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = (PreferencesStore) AppComponent.instance.preferences.get();
        AppConfigResponse config = ((BasePreferences) preferences).getAppConfig();
        // Publishes the config only when it exists and DeviceInfo.isAvailable() is true. Otherwise
        // appConfig never receives a value and the fragment's observer is never called.
        if (config != null && DeviceInfo.isAvailable()) {
            appConfig.setValue(config);
        }
    }
}
