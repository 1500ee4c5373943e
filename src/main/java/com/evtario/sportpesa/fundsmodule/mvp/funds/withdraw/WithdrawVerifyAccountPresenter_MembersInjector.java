/*
 * Sets the three injected fields of a WithdrawVerifyAccountPresenter (pref, authRepository and
 * gson) from Dagger providers. injectMembers fetches each provider's value once per call and
 * assigns it through the static inject method for that field. create is a static alternative to
 * the constructor.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import d.h.c.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawVerifyAccountPresenter_MembersInjector
    implements MembersInjector<WithdrawVerifyAccountPresenter> {
  public final Provider<CommonPreferences> prefProvider;

  public final Provider<FMAuthRepository> authRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public WithdrawVerifyAccountPresenter_MembersInjector(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WithdrawVerifyAccountPresenter> create(
      Provider<CommonPreferences> prefProvider,
      Provider<FMAuthRepository> authRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new WithdrawVerifyAccountPresenter_MembersInjector(prefProvider, authRepositoryProvider, gsonProvider);
  }

  /**
   * The order is pref, authRepository, then gson. A provider that throws leaves the fields after
   * it unassigned.
   */
  @Override
  public void injectMembers(WithdrawVerifyAccountPresenter instance) {
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * These are direct field writes, which is why the presenter's fields are public. A null argument
   * is stored as it is.
   */
  public static void injectPref(WithdrawVerifyAccountPresenter instance,
      CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(WithdrawVerifyAccountPresenter instance,
      FMAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGson(WithdrawVerifyAccountPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
