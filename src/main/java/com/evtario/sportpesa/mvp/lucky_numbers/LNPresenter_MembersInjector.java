/*
 * Sets pref and luckyRepository on an LNPresenter, either by calling get() on each of two
 * Providers in injectMembers or directly through the static setters.
 */
package com.evtario.sportpesa.mvp.lucky_numbers;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LNPresenter_MembersInjector implements MembersInjector<LNPresenter> {
  public final Provider<Preferences> prefProvider;

  public final Provider<LNRepository> luckyRepositoryProvider;

  public LNPresenter_MembersInjector(
      Provider<Preferences> prefProvider, Provider<LNRepository> luckyRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.luckyRepositoryProvider = luckyRepositoryProvider;
  }

  public static MembersInjector<LNPresenter> create(
      Provider<Preferences> prefProvider, Provider<LNRepository> luckyRepositoryProvider) {
    return new LNPresenter_MembersInjector(prefProvider, luckyRepositoryProvider);
  }

  @Override
  public void injectMembers(LNPresenter instance) {
    // pref is written first and luckyRepository second. LNPresenter's constructor reads both right
    // after its inject call, so both must be set before that call returns.
    instance.pref = prefProvider.get();
    instance.luckyRepository = luckyRepositoryProvider.get();
  }

  public static void injectPref(LNPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectLuckyRepository(
      LNPresenter instance, LNRepository luckyRepository) {
    instance.luckyRepository = luckyRepository;
  }
}
