package com.evtario.sportpesa.authmodule.ui.language;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y_2;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import analytics.AnalyticsTracker;
import components.AppComponent;
import di.Injector;

public class ChangeLanguageViewModel extends BaseRecyclerViewModel {
    public y_2 loading = new y_2();
    public y_2 error = new y_2();
    public y_2 success = new y_2();
    public y_2 empty = new y_2();
    public PreferencesStore preferencesStore;
    public AnalyticsTracker analyticsTracker;

    public ChangeLanguageViewModel(LifecycleOwner owner) {
        super(owner);
        // Dependencies are pulled from the shared component's providers
        AppComponent component = Injector.component;
        // Both casts run at construction, so a provider returning another type fails here with
        // ClassCastException.
        this.preferencesStore = (PreferencesStore) component.preferencesProvider.get();
        this.analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }
}
