/*
 * Holds the state for the settings screen. On construction it takes its repository, preference
 * stores and analytics tracker from the shared app component, logs a settings-access event, and
 * decides once whether a language choice should be shown. The screen reads the public
 * MutableLiveData fields. In this code only hasMultipleLanguages gets a value; the others are left
 * unset for other code to fill.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import repository.ApiRepository;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.preferences.AuthPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;
import injection.AppComponentHolder;

import java.util.List;

import collections.CollectionUtils;

import tracking.AnalyticsTracker;

public class SettingsViewModel extends BaseViewModel {

    public ApiRepository apiService;
    public PreferencesStore preferences;
    public AuthPreferences userSession;
    public AnalyticsTracker analytics;

    /**
     * Raw, untyped LiveData: any value type can be set on these, so an observer must cast what it
     * receives.
     */
    public MutableLiveData showLoading = new MutableLiveData();
    public MutableLiveData errorMessage = new MutableLiveData();
    public MutableLiveData hasMultipleLanguages = new MutableLiveData();
    public MutableLiveData navigateBack = new MutableLiveData();
    public MutableLiveData showDialog = new MutableLiveData();
    public MutableLiveData termsAccepted = new MutableLiveData();
    public MutableLiveData showError= new MutableLiveData();
    /**
     * Both lifecycle-aware holders are created in the constructor with the same owner that is
     * passed to the base class.
     */
    public LifecycleAwareLiveData primaryLiveData;
    public LifecycleAwareLiveData secondaryLiveData;

    public SettingsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        primaryLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        secondaryLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        // The static holder must be initialised before this view model is built, otherwise the
        // first provider lookup below throws NullPointerException.
        AppComponent appComponent = AppComponentHolder.component;
        apiService = (ApiRepository) appComponent.apiRepositoryProvider.get();
        preferences = (PreferencesStore) appComponent.preferencesProvider.get();
        userSession = (AuthPreferences) appComponent.authPreferencesProvider.get();
        analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
        analytics.logEvent("Access_to_settings");

        // The language option is only offered when more than one language is configured
        AppConfigResponse response = ((BasePreferences) preferences).getAppConfig();
        // Example: a config listing two languages gives size 2, so true. A config with a single
        // language gives false. A missing config, or a list that isNotEmpty rejects, falls to the
        // else branch and also gives false, so the value is never left unset.
        if (response != null && CollectionUtils.isNotEmpty(response.getLanguages())) {
            List<Language> languages = response.getLanguages();
            hasMultipleLanguages.setValue(languages.size() > 1);
        } else hasMultipleLanguages.setValue(false);
    }
}
