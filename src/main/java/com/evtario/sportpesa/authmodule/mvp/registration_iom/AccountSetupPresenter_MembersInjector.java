/*
 * Dagger member injector for AccountSetupPresenter: it holds one Provider per injected field and,
 * in injectMembers, sets repository, pref and analytics from them. The static inject methods each
 * set a single field from a ready value, without a Provider.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSetupPresenter_MembersInjector implements MembersInjector<AccountSetupPresenter> {
  public final Provider<AMAuthRepository> repositoryProvider;

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public AccountSetupPresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Factory matching the constructor; it only wraps the three providers, and no instance is
   * obtained until injectMembers runs.
   */
  public static MembersInjector<AccountSetupPresenter> create(
      Provider<AMAuthRepository> repositoryProvider,
      Provider<CommonPreferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new AccountSetupPresenter_MembersInjector(
        repositoryProvider, prefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AccountSetupPresenter instance) {
    // get() is called on each provider at every injection, so whether presenters share an instance
    // depends on each provider's scope.
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static void injectRepository(
      AccountSetupPresenter instance, AMAuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(
      AccountSetupPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(
      AccountSetupPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
