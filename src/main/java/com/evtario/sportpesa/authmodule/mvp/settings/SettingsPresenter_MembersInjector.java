/*
 * Fills SettingsPresenter's three public injected fields from providers. injectMembers takes one
 * value from each provider, in the order repository, preferences, analytics, and hands each to a
 * static helper that assigns the field directly. The helpers can also be called alone to set a
 * single field. create is a static factory that does the same as the constructor.
 */
package com.evtario.sportpesa.authmodule.mvp.settings;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  public final Provider<AMAuthRepository> mAuthRepositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public SettingsPresenter_MembersInjector(Provider<AMAuthRepository> mAuthRepositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<AMAuthRepository> mAuthRepositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new SettingsPresenter_MembersInjector(mAuthRepositoryProvider, 
        prefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    injectMAuthRepository(instance, mAuthRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectMAuthRepository(SettingsPresenter instance,
      AMAuthRepository mAuthRepository) {
    instance.mAuthRepository = mAuthRepository;
  }

  public static void injectPref(SettingsPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(SettingsPresenter instance,
      FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
