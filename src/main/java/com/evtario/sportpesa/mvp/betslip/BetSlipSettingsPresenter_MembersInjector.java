/*
 * Dagger members injector for BetSlipSettingsPresenter. It keeps the Preferences and analytics
 * providers and, on each injectMembers call, takes one value from each and assigns it to the
 * presenter's public pref and analytics fields through static helpers.
 */
package com.evtario.sportpesa.mvp.betslip;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetSlipSettingsPresenter_MembersInjector
 implements MembersInjector<BetSlipSettingsPresenter> {
    public final Provider<Preferences> prefProvider;
    public final Provider<FirebaseCustomAnalytics> analyticsProvider;

    public BetSlipSettingsPresenter_MembersInjector(
            Provider<Preferences> prefProvider,
            Provider<FirebaseCustomAnalytics> analyticsProvider) {
        this.prefProvider = prefProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<BetSlipSettingsPresenter> create(
            Provider<Preferences> prefProvider,
            Provider<FirebaseCustomAnalytics> analyticsProvider) {
        return new BetSlipSettingsPresenter_MembersInjector(prefProvider, analyticsProvider);
    }

    /**
     * Sets pref first, then analytics, calling get on both providers on every injection; a null
     * result is stored without any check.
     */
    @Override public void injectMembers(BetSlipSettingsPresenter instance) {
        injectPref(instance, prefProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectPref(BetSlipSettingsPresenter instance, Preferences pref) {
        instance.pref = pref;
    }

    public static void injectAnalytics(BetSlipSettingsPresenter instance,
                                       FirebaseCustomAnalytics analytics) {
        instance.analytics = analytics;
    }
}
