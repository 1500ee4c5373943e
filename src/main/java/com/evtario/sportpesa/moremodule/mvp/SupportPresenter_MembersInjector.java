/*
 * Dagger members injector that fills SupportPresenter's pref and analytics fields from the two
 * providers given at creation, through static per-field setters that assign the public fields
 * directly.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportPresenter_MembersInjector implements MembersInjector<SupportPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public SupportPresenter_MembersInjector(Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SupportPresenter> create(Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new SupportPresenter_MembersInjector(prefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SupportPresenter instance) {
    // Each injection asks the providers anew, so whether presenters share instances depends on how
    // the providers were bound; pref is set before analytics.
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to stay non-private.
   */
  public static void injectPref(SupportPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(SupportPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
