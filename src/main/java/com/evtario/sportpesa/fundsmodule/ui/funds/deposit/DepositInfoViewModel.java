/*
 * View model holding only an AnalyticsTracker taken from AppComponent.graph in a field
 * initializer, so it is fetched after the base constructor runs and fails if the graph is null.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import androidx.lifecycle.LifecycleOwner;

import di.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import analytics.AnalyticsTracker;

public class DepositInfoViewModel extends BaseViewModel {

    public AnalyticsTracker repository = (AnalyticsTracker) AppComponent.graph.analyticsTrackerProvider.get();

    public DepositInfoViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
}
