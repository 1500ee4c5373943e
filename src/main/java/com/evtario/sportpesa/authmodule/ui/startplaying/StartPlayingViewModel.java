/*
 * Supplies StartPlayingActivity with the analytics tracker, preference store and auth preferences
 * that completeStartPlaying uses. All three are taken from the static app component when the view
 * model is built, and it holds no LiveData of its own.
 */
package com.evtario.sportpesa.authmodule.ui.startplaying;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.data.preferences.AuthPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;


import analytics.AnalyticsTracker;

public class StartPlayingViewModel extends BaseViewModel {
    public AnalyticsTracker analytics;
    public PreferencesStore preferences;
    public AuthPreferences userSession;

    public StartPlayingViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // The component must be initialised before construction; a null one fails at the first
        // provider lookup with NullPointerException.
        AppComponent appComponent = AppComponent.component;
        analytics = (AnalyticsTracker) appComponent.analyticsProvider.get();
        preferences = (PreferencesStore) appComponent.preferencesProvider.get();
        userSession = (AuthPreferences) appComponent.authPreferencesProvider.get();
    }
}
