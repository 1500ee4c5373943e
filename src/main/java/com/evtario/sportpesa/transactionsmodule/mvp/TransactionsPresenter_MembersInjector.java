/*
 * Fills the four injected fields of TransactionsPresenter from providers: injectMembers asks each
 * provider once, in the order preferences, auth repository, balance repository, analytics, and
 * assigns the results to the public fields. The static inject methods each set one field from a
 * ready value, for callers that already hold the dependency. Nothing is kept here, so what each
 * field gets depends only on what its provider returns at that moment.
 */
package com.evtario.sportpesa.transactionsmodule.mvp;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.transactionsmodule.data.repository.TMAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsPresenter_MembersInjector implements MembersInjector<TransactionsPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<TMAuthRepository> authRepositoryProvider;

  public final Provider<UserBalanceRepository> userBalanceRepositoryProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public TransactionsPresenter_MembersInjector(Provider<CommonPreferences> prefProvider,
      Provider<TMAuthRepository> authRepositoryProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Overwrites values already in the fields; if a provider throws, fields assigned before it keep
   * their new values and those after it are left untouched.
   */
  @Override
  public void injectMembers(TransactionsPresenter instance) {
    instance.pref = prefProvider.get();
    instance.authRepository = authRepositoryProvider.get();
    instance.userBalanceRepository = userBalanceRepositoryProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Returns a new injector over the given providers; none of them is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<TransactionsPresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<TMAuthRepository> authRepositoryProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new TransactionsPresenter_MembersInjector(prefProvider, authRepositoryProvider, userBalanceRepositoryProvider, analyticsProvider);
  }

  /**
   * Sets only analytics and leaves the other fields as they are.
   */
  public static void injectAnalytics(TransactionsPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAuthRepository(TransactionsPresenter instance, TMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPref(TransactionsPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectUserBalanceRepository(TransactionsPresenter instance,
      UserBalanceRepository userBalanceRepository) {
    instance.userBalanceRepository = userBalanceRepository;
  }
}
