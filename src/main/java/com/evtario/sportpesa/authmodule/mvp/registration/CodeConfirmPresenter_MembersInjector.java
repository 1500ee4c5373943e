/*
 * Sets the four injected fields of CodeConfirmPresenter from the providers it is given.
 * injectMembers calls get() on each provider once per injection and assigns, in order, repository,
 * pref, analytics and gson. create builds the same injector as the constructor. The static inject
 * methods set one field each, so a single dependency can be assigned directly.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import d.h.c.k_2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeConfirmPresenter_MembersInjector
    implements MembersInjector<CodeConfirmPresenter> {
  /**
   * Providers are kept, not their values, so each injectMembers call fetches fresh values from
   * them.
   */
  public final Provider<AMAuthRepository> repositoryProvider;
  public final Provider<CommonPreferences> prefProvider;
  public final Provider<FirebaseCustomAnalytics> analyticsProvider;
  public final Provider<k_2> gsonProvider;

  public CodeConfirmPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<k_2> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CodeConfirmPresenter> create(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<k_2> gsonProvider) {
    return new CodeConfirmPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CodeConfirmPresenter instance) {
    // The order only matters if providers have side effects, because each setter just assigns a
    // field.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Static so generated components can assign the field without an injector instance.
   */
  public static void injectRepository(
      CodeConfirmPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(
      CodeConfirmPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(CodeConfirmPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(CodeConfirmPresenter instance, k_2 gson) {
    instance.gson = gson;
  }
}
