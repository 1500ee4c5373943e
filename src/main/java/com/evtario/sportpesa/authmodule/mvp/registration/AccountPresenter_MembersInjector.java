/*
 * Fills AccountPresenter's three public @Inject fields, in the Dagger style. It holds one Provider
 * per field. injectMembers asks each provider for a value at call time and assigns it through the
 * matching static inject method, in the order repository, preferences, analytics. The static
 * methods can also be called on their own to set a single field. The constructor and the static
 * create factory build the same injector.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPresenter_MembersInjector implements MembersInjector<AccountPresenter> {
  public final Provider<AMAuthRepository> repositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public AccountPresenter_MembersInjector(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AccountPresenter> create(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new AccountPresenter_MembersInjector(repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AccountPresenter instance) {
    // Providers are queried on every injectMembers call, so whether instances are fresh or shared
    // depends on how each Provider is bound.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectRepository(AccountPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(AccountPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(AccountPresenter instance,
      FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
