/*
 * Gets the analytics tracker from the app-wide component and logs "Opened_Sharer_GR" each time the
 * model is constructed. trackEvent forwards any event name from the share dialog to that same
 * tracker.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import androidx.lifecycle.LifecycleOwner;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import zd.AnalyticsTracker;

public class GoalRushShareViewModel extends BaseViewModel {
	
	public AnalyticsTracker analytics;
	
	public GoalRushShareViewModel(LifecycleOwner owner) {
		super(owner);
		kf.AppComponent component = ViewUtils.appComponent;
		AppPreferences preferences = (AppPreferences) component.preferencesProvider.get();
		analytics = (AnalyticsTracker) component.analyticsProvider.get();
		
		// The event is sent from the constructor, so it is logged once per model instance, before
		// the dialog has handled any click.
		trackEvent("Opened_Sharer_GR");
	}
	
	public final void trackEvent(String event) {
		analytics.trackEvent(event);
	}
}
