/*
 * Fills the presenter's two injected fields from Dagger providers. injectMembers sets both fields
 * at once. The static helpers set a single field from a ready value.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelWithdrawPresenter_MembersInjector implements MembersInjector<CancelWithdrawPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FMAuthRepository> fmAuthRepositoryProvider;

  /**
   * Arguments come in the order preferences then repository, matching create.
   */
  public CancelWithdrawPresenter_MembersInjector(Provider<CommonPreferences> prefProvider, Provider<FMAuthRepository> fmAuthRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.fmAuthRepositoryProvider = fmAuthRepositoryProvider;
  }

  public static MembersInjector<CancelWithdrawPresenter> create(Provider<CommonPreferences> prefProvider, Provider<FMAuthRepository> fmAuthRepositoryProvider) {
    return new CancelWithdrawPresenter_MembersInjector(prefProvider, fmAuthRepositoryProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether instances are shared depends on
   * the provider's scoping.
   */
  @Override
  public void injectMembers(CancelWithdrawPresenter instance) {
    instance.pref = prefProvider.get();
    instance.fmAuthRepository = fmAuthRepositoryProvider.get();
  }

  /**
   * Assigns the given value directly, without a provider.
   */
  public static void injectPref(CancelWithdrawPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectFmAuthRepository(CancelWithdrawPresenter instance, FMAuthRepository fmAuthRepository) {
    instance.fmAuthRepository = fmAuthRepository;
  }
}
