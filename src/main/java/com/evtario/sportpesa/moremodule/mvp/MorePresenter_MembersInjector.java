/*
 * Fills MorePresenter's two injected fields from their providers, once for each instance passed to
 * injectMembers.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorePresenter_MembersInjector implements MembersInjector<MorePresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public MorePresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MorePresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new MorePresenter_MembersInjector(prefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MorePresenter instance) {
    // get() is called again for each injected instance, so whether the instance is shared or new
    // depends on the provider behind it.
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the public field directly, which lets the presenter's constructor inject from the
   * graph without setters.
   */
  public static void injectPref(MorePresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(
      MorePresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
