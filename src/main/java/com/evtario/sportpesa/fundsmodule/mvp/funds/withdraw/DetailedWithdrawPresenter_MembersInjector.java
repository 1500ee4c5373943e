/*
 * Fills the six injected fields of DetailedWithdrawPresenter from Dagger providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. It calls get on each provider in field order and assigns each result through the matching
 * static inject method. Those static methods write the presenter's public fields directly and can
 * also be called on their own to set a single dependency.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailedWithdrawPresenter_MembersInjector implements MembersInjector<DetailedWithdrawPresenter> {
  /**
   * One provider per injected field; each is asked for a value only inside injectMembers.
   */
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<CashOutRepository> cashOutRepositoryProvider;

  public final Provider<FMAuthRepository> authRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<UserBalanceRepository> userBalanceRepositoryProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public DetailedWithdrawPresenter_MembersInjector(Provider<CommonPreferences> prefProvider,
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<FMAuthRepository> authRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DetailedWithdrawPresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<CashOutRepository> cashOutRepositoryProvider,
      Provider<FMAuthRepository> authRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new DetailedWithdrawPresenter_MembersInjector(
        prefProvider, cashOutRepositoryProvider, authRepositoryProvider, gsonProvider, userBalanceRepositoryProvider, analyticsProvider);
  }

  /**
   * Each provider's get is called once per injection, so whether instances are shared across
   * presenters depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(DetailedWithdrawPresenter instance) {
    injectPref(instance, prefProvider.get());
    injectCashOutRepository(instance, cashOutRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUserBalanceRepository(instance, userBalanceRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the public field directly, with no null check, overwriting any earlier value.
   */
  public static void injectPref(
      DetailedWithdrawPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectCashOutRepository(
      DetailedWithdrawPresenter instance, CashOutRepository cashOutRepository) {
    instance.cashOutRepository = cashOutRepository;
  }

  public static void injectAuthRepository(
      DetailedWithdrawPresenter instance, FMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGson(
      DetailedWithdrawPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectUserBalanceRepository(
      DetailedWithdrawPresenter instance,
      UserBalanceRepository userBalanceRepository) {
    instance.userBalanceRepository = userBalanceRepository;
  }

  public static void injectAnalytics(
      DetailedWithdrawPresenter instance,
      FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
