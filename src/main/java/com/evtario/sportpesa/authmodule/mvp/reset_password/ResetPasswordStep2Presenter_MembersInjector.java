/*
 * Dagger members injector that fills the presenter's four public @Inject fields from providers.
 * injectMembers calls get() on each provider once per injection, in the order repository,
 * preferences, analytics and gsonProvider, and assigns each result through the matching static
 * inject method. Those static methods can also be called one at a time to set a single field.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import d.h.c.k_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordStep2Presenter_MembersInjector
    implements MembersInjector<ResetPasswordStep2Presenter> {
  public final Provider<AMAuthRepository> authRepositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public final Provider<k_2> gsonProvider;

  public ResetPasswordStep2Presenter_MembersInjector(
      Provider<AMAuthRepository> authRepositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<k_2> gsonProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<ResetPasswordStep2Presenter> create(
      Provider<AMAuthRepository> authRepositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<k_2> gsonProvider) {
    return new ResetPasswordStep2Presenter_MembersInjector(
        authRepositoryProvider, prefProvider, analyticsProvider, gsonProvider);
  }

  /**
   * Every call pulls new values from the providers, so whether the presenter gets shared or new
   * objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ResetPasswordStep2Presenter instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectAuthRepository(
      ResetPasswordStep2Presenter instance, AMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPref(ResetPasswordStep2Presenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(
      ResetPasswordStep2Presenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(ResetPasswordStep2Presenter instance, k_2 gson) {
    instance.gson = gson;
  }
}
