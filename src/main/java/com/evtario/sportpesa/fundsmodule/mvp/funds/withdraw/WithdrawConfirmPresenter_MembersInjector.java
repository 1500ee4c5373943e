/*
 * Fills the four @Inject fields of WithdrawConfirmPresenter from Dagger providers. It holds one
 * Provider per dependency. injectMembers calls get() on each provider and assigns the result
 * through the static inject methods, in the order pref, authRepository, cashOutRepository, gson.
 * The static setters write straight to the presenter's fields, so those fields must stay
 * non-private and visible from this package.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawConfirmPresenter_MembersInjector
    implements MembersInjector<WithdrawConfirmPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FMAuthRepository> authRepositoryProvider;

  public final Provider<CashOutRepository> cashOutRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public WithdrawConfirmPresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * A static factory that returns a new injector around the same four providers; it does nothing
   * beyond calling the constructor.
   */
  public static MembersInjector<WithdrawConfirmPresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new WithdrawConfirmPresenter_MembersInjector(
        prefProvider, authRepositoryProvider, cashOutRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(WithdrawConfirmPresenter instance) {
    // get() is called afresh on every injection, so whether two presenters share an object depends
    // on how each binding is scoped.
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCashOutRepository(instance, cashOutRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static setter can also be called on its own to set a single field without touching the
   * other three.
   */
  public static void injectPref(WithdrawConfirmPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(
      WithdrawConfirmPresenter instance, FMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCashOutRepository(
      WithdrawConfirmPresenter instance, CashOutRepository cashOutRepository) {
    instance.cashOutRepository = cashOutRepository;
  }

  public static void injectGson(WithdrawConfirmPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
