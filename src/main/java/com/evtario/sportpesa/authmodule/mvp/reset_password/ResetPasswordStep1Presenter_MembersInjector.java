/*
 * Dagger member injector that fills the four @Inject fields of ResetPasswordStep1Presenter from
 * the providers it holds. create builds an injector from the four providers. injectMembers calls
 * get() on each provider and assigns the result through the static inject methods.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordStep1Presenter_MembersInjector implements MembersInjector<ResetPasswordStep1Presenter> {
  public final Provider<AMAuthRepository> authRepositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public ResetPasswordStep1Presenter_MembersInjector(Provider<AMAuthRepository> authRepositoryProvider,
      Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that returns a new injector holding the given providers, the same as calling
   * the constructor.
   */
  public static MembersInjector<ResetPasswordStep1Presenter> create(
      Provider<AMAuthRepository> authRepositoryProvider, Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider) {
    return new ResetPasswordStep1Presenter_MembersInjector(
        authRepositoryProvider, prefProvider, analyticsProvider, gsonProvider);
  }

  @Override
 public void injectMembers(ResetPasswordStep1Presenter instance) {
    // Fields are set in declaration order; each get() asks its provider for a value at injection
    // time, so whether an instance is shared depends on that provider.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The static setters write the public field directly, so they can be called without an injector
   * instance.
   */
  public static void injectAuthRepository(
      ResetPasswordStep1Presenter instance, AMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPref(
      ResetPasswordStep1Presenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(
      ResetPasswordStep1Presenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(
      ResetPasswordStep1Presenter instance, Gson gson) {
    instance.gson = gson;
  }
}
