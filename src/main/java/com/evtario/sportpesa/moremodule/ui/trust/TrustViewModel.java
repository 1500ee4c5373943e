package com.evtario.sportpesa.moremodule.ui.trust;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import device.DeviceInfo;

public final class TrustViewModel extends BaseViewModel {

    public y_2 appConfig = new y_2();

    public PreferencesStore preferences;

    public TrustViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = (PreferencesStore) AppComponent.instance.preferences.get();
        AppConfigResponse config = ((BasePreferences) preferences).getAppConfig();
        if (config != null && DeviceInfo.isAvailable()) {
            appConfig.q(config);
        }
    }
}
