/*
 * Sets the two injected fields of UserBalancePresenter by writing its public fields directly.
 * create wraps the two Providers. injectMembers takes one value from each, pref first and then the
 * repository, and passes them to the static inject methods, which can also be called on their own.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBalancePresenter_MembersInjector
    implements MembersInjector<UserBalancePresenter> {

  public final Provider<CommonPreferences> prefProvider;

  public final Provider<UserBalanceRepository> userBalanceRepositoryProvider;

  public UserBalancePresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
  }

  public static MembersInjector<UserBalancePresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
    return new UserBalancePresenter_MembersInjector(prefProvider, userBalanceRepositoryProvider);
  }

  @Override
  public void injectMembers(UserBalancePresenter instance) {
    // Provider.get() is called on every injection, so whether presenters share instances depends
    // on how each Provider is bound.
    injectPref(instance, prefProvider.get());
    injectUserBalanceRepository(instance, userBalanceRepositoryProvider.get());
  }

  public static void injectPref(
      UserBalancePresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectUserBalanceRepository(
      UserBalancePresenter instance, UserBalanceRepository userBalanceRepository) {
    instance.userBalanceRepository = userBalanceRepository;
  }
}
