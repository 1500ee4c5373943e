/*
 * Dagger member injector for HowToPlayPresenter: create builds it from two providers, and
 * injectMembers takes one value from each and writes it straight into the presenter's analytics
 * and pref fields through the static helpers.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToPlayPresenter_MembersInjector implements MembersInjector<HowToPlayPresenter> {
  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public final Provider<CommonPreferences> prefProvider;

  public HowToPlayPresenter_MembersInjector(Provider<FirebaseCustomAnalytics> analyticsProvider, 
      Provider<CommonPreferences> prefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<HowToPlayPresenter> create(
      Provider<FirebaseCustomAnalytics> analyticsProvider, 
      Provider<CommonPreferences> prefProvider) {
    return new HowToPlayPresenter_MembersInjector(analyticsProvider, prefProvider);
  }

  /**
   * Each call asks both providers again, analytics first and then pref, so whether two presenters
   * share an instance depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(HowToPlayPresenter instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Assigns the field directly, so the presenter's analytics and pref fields must stay non-private
   * and non-final for this class to compile.
   */
  public static void injectAnalytics(HowToPlayPresenter instance,
      FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPref(HowToPlayPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }
}
