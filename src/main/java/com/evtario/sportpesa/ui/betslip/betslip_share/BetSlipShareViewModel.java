/*
 * View model behind BetSlipShareDialog: it takes preferences and an analytics tracker from
 * AppComponent.graph, holds the live data into which the dialog writes its ShareLinkResult, and
 * forwards event names to the tracker.
 */
package com.evtario.sportpesa.ui.betslip.betslip_share;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.Preferences;

import di.AppComponent;

import analytics.AnalyticsTracker;

public class BetSlipShareViewModel extends BaseViewModel {

    public Preferences preferences;
    public AnalyticsTracker analytics;

    public MutableLiveData shareLiveData = new MutableLiveData();

    public BetSlipShareViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent component = AppComponent.graph;
        preferences = (Preferences) component.appPreferencesProvider.get();
        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();

        // Logged once per view model creation, so a stored model that is reused does not log it
        // again.
        trackEvent("Opened_Sharer");
    }

    public final void trackEvent(String eventName) {
        analytics.trackEvent(eventName);
    }
}
