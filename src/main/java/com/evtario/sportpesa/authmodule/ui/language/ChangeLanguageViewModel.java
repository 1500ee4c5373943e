/*
 * Backs a change-language screen with four observable state holders and the preferences and
 * analytics services, which it takes from the shared injector component when it is built.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import analytics.AnalyticsTracker;
import components.AppComponent;
import di.Injector;

public class ChangeLanguageViewModel extends BaseRecyclerViewModel {
    /**
     * These raw holders start with no value, so observers receive nothing until one is set.
     */
    public MutableLiveData loading = new MutableLiveData();
    public MutableLiveData error = new MutableLiveData();
    public MutableLiveData success = new MutableLiveData();
    public MutableLiveData empty = new MutableLiveData();
    public PreferencesStore preferencesStore;
    public AnalyticsTracker analyticsTracker;

    /**
     * Injector.component must already be assigned when this runs, since its providers are read
     * directly.
     */
    public ChangeLanguageViewModel(LifecycleOwner owner) {
        super(owner);
        // Dependencies are pulled from the shared component's providers
        AppComponent component = Injector.component;
        // Each provider result is cast, so a provider yielding another type fails here with
        // ClassCastException.
        this.preferencesStore = (PreferencesStore) component.preferencesProvider.get();
        this.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }
}
