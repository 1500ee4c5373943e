/*
 * Sets the presenter's two injected fields from Dagger providers. create and the constructor only
 * store the providers, so nothing is fetched until injectMembers runs. Each injectMembers call
 * then takes one value from each provider, Preferences first and AuthRepository second. It assigns
 * them through the static helpers, which write the presenter's public fields directly.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketOddsPresenter_MembersInjector implements MembersInjector<MarketOddsPresenter> {
  public final Provider<Preferences> prefProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public MarketOddsPresenter_MembersInjector(Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<MarketOddsPresenter> create(Provider<Preferences> prefProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MarketOddsPresenter_MembersInjector(prefProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(MarketOddsPresenter instance) {
    injectPref(instance, prefProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectPref(MarketOddsPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectAuthRepository(MarketOddsPresenter instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
