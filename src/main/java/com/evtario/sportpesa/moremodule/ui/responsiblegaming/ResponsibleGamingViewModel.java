/*
 * Builds the responsible-gaming page address from the stored app configuration and the stored
 * locale, and publishes it through urlData once, in the constructor.
 */
package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import di.AppComponent;

public final class ResponsibleGamingViewModel extends BaseViewModel {
    public MutableLiveData urlData = new MutableLiveData();

    public PreferencesStore preferences;

    public ResponsibleGamingViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = AppComponent.graph.preferencesProvider.get();

        AppConfigResponse appConfig = ((BasePreferences) preferences).getAppConfig();
        if (appConfig != null && StringUtils.isNotEmpty(appConfig.getWebUrl())) {
            // setValue must run on the main thread. With base B and locale en, the value is
            // B/responsible-gaming?view=app&_locale=en. A null config or an empty web URL leaves
            // urlData without a value.
            urlData.setValue(appConfig.getWebUrl() + "/responsible-gaming?view=app" + "&_locale=" + ((BasePreferences) preferences).getLocale());
        }
    }
}
