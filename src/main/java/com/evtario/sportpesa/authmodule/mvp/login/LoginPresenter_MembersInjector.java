/*
 * Fills LoginPresenter's three @Inject fields (repository, preferences, analytics) from Dagger
 * providers. create builds the injector, and injectMembers assigns each field through its static
 * setter.
 */
package com.evtario.sportpesa.authmodule.mvp.login;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * One provider per injected field; each is read once per injectMembers call.
   */
  public final Provider<AMAuthRepository> repositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public LoginPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new LoginPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }

  /**
   * Calls get() on each provider in turn: repository, then pref, then analytics. Whether instances
   * are shared between presenters depends on how the providers are bound.
   */
  public void injectMembers(LoginPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each static setter assigns a single field directly, so a component can inject one field
   * without building an injector.
   */
  public static void injectRepository(LoginPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(LoginPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(LoginPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
