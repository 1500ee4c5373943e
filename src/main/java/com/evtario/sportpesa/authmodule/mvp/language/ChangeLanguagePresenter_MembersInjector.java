/*
 * Dagger members injector for ChangeLanguagePresenter. It keeps one Provider per injected field,
 * and injectMembers asks each Provider for a value and writes it straight into the presenter's
 * public fields, so every injection gets whatever the providers return at that moment.
 */
package com.evtario.sportpesa.authmodule.mvp.language;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguagePresenter_MembersInjector
    implements MembersInjector<ChangeLanguagePresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public ChangeLanguagePresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ChangeLanguagePresenter> create(
      Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new ChangeLanguagePresenter_MembersInjector(prefProvider, analyticsProvider);}


  /**
   * pref is set before analytics; if the first get() throws, analytics stays unset.
   */
  public void injectMembers(ChangeLanguagePresenter instance) {
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These static setters assign one field from a ready value without going through a Provider.
   */
  public static void injectPref(ChangeLanguagePresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(ChangeLanguagePresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
