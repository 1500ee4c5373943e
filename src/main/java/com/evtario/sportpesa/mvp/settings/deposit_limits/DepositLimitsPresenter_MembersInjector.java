/*
 * Dagger members injector that writes an AuthRepository and a Preferences into a
 * DepositLimitsPresenter's public fields. Each call to injectMembers asks each Provider once, the
 * repository first and then pref. The static injectRepository and injectPref helpers do the plain
 * field writes, so they can also be called on their own.
 */
package com.evtario.sportpesa.mvp.settings.deposit_limits;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositLimitsPresenter_MembersInjector implements MembersInjector<DepositLimitsPresenter> {
  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<Preferences> prefProvider;

  public DepositLimitsPresenter_MembersInjector(Provider<AuthRepository> repositoryProvider,
      Provider<Preferences> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<DepositLimitsPresenter> create(
      Provider<AuthRepository> repositoryProvider, Provider<Preferences> prefProvider) {
    return new DepositLimitsPresenter_MembersInjector(repositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(DepositLimitsPresenter instance) {
    // get() is called at injection time, so the presenter receives whatever instance each provider
    // returns at that moment.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectRepository(DepositLimitsPresenter instance, AuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectPref(DepositLimitsPresenter instance, Preferences pref) {
    instance.pref = pref;
  }
}
