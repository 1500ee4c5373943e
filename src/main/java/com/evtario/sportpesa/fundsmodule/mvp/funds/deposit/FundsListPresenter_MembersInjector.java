/*
 * Dagger MembersInjector for FundsListPresenter: it holds one provider per injected field, and on
 * injectMembers it asks each provider for a value and assigns it to the matching public field.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundsListPresenter_MembersInjector implements MembersInjector<FundsListPresenter> {
  /**
   * The providers are asked again on every injectMembers call, so each injection gets whatever
   * instance the provider returns at that moment.
   */
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FMAuthRepository> authRepositoryProvider;

  public final Provider<UserBalanceRepository> userBalanceRepositoryProvider;

  public FundsListPresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same provider order.
   */
  public static MembersInjector<FundsListPresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
    return new FundsListPresenter_MembersInjector(
        prefProvider, authRepositoryProvider, userBalanceRepositoryProvider);
  }

  /**
   * The three fields are set in turn: pref, authRepository, then userBalanceRepository.
   */
  @Override
  public void injectMembers(FundsListPresenter instance) {
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectUserBalanceRepository(instance, userBalanceRepositoryProvider.get());
  }

  /**
   * These static setters write directly to the presenter's fields, which is why those fields must
   * stay accessible rather than private.
   */
  public static void injectPref(FundsListPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(
      FundsListPresenter instance, FMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectUserBalanceRepository(
      FundsListPresenter instance, UserBalanceRepository userBalanceRepository) {
    instance.userBalanceRepository = userBalanceRepository;
  }
}
