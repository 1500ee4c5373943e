/*
 * Fills the six injected fields of a WithdrawDepositAmountPresenter from Dagger providers. The
 * constructor, or the static create, stores one provider per field. injectMembers then asks each
 * provider for a value and assigns it through the matching static inject method, in the order the
 * fields are declared. The static methods write the presenter's fields directly, so those fields
 * must stay reachable from this package. Each static method can also be called alone to set a
 * single field.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import d.h.c.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDepositAmountPresenter_MembersInjector
    implements MembersInjector<WithdrawDepositAmountPresenter> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches new results. Whether
   * repeated calls share an instance depends on how each provider is bound.
   */
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FMAuthRepository> authRepositoryProvider;

  public final Provider<CashInRepository> cashInRepositoryProvider;

  public final Provider<CashOutRepository> cashOutRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public WithdrawDepositAmountPresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<CashInRepository> cashInRepositoryProvider,
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.cashInRepositoryProvider = cashInRepositoryProvider;
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<WithdrawDepositAmountPresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<CashInRepository> cashInRepositoryProvider,
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new WithdrawDepositAmountPresenter_MembersInjector(prefProvider, authRepositoryProvider, cashInRepositoryProvider, cashOutRepositoryProvider, gsonProvider, analyticsProvider);
  }

  /**
   * Each get() runs at injection time, once per field per call. If a provider throws, the fields
   * before it are already set and the fields after it in this order stay unassigned.
   */
  @Override
  public void injectMembers(WithdrawDepositAmountPresenter instance) {
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectCashInRepository(instance, cashInRepositoryProvider.get());
    injectCashOutRepository(instance, cashOutRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves pref null on the
   * presenter.
   */
  public static void injectPref(WithdrawDepositAmountPresenter instance,
      CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(WithdrawDepositAmountPresenter instance,
      FMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectCashInRepository(WithdrawDepositAmountPresenter instance,
      CashInRepository cashInRepository) {
    instance.cashInRepository = cashInRepository;
  }

  public static void injectCashOutRepository(WithdrawDepositAmountPresenter instance,
      CashOutRepository cashOutRepository) {
    instance.cashOutRepository = cashOutRepository;
  }

  public static void injectGson(WithdrawDepositAmountPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAnalytics(WithdrawDepositAmountPresenter instance,
      FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
