/*
 * Fills the three injected fields of JP2020Presenter (preferences, Gson and the jackpot
 * repository) from Dagger providers. create builds an injector that holds the providers.
 * injectMembers calls get on each provider and passes the value to the matching static setter,
 * which assigns the public field directly. The static setters can also be called on their own to
 * set a single field.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.google.gson.Gson;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JP2020Presenter_MembersInjector implements MembersInjector<JP2020Presenter> {
  public final Provider<Preferences> prefProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<Jp2020Repository> jp2020RepositoryProvider;

  public JP2020Presenter_MembersInjector(Provider<Preferences> prefProvider, Provider<Gson> gsonProvider, Provider<Jp2020Repository> jp2020RepositoryProvider) {
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
    this.jp2020RepositoryProvider = jp2020RepositoryProvider;
  }

  public static MembersInjector<JP2020Presenter> create(Provider<Preferences> prefProvider, Provider<Gson> gsonProvider, Provider<Jp2020Repository> jp2020RepositoryProvider) {
    return new JP2020Presenter_MembersInjector(prefProvider, gsonProvider, jp2020RepositoryProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared between presenters depends
   * on how those providers are scoped.
   */
  @Override
  public void injectMembers(JP2020Presenter instance) {
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
    injectJp2020Repository(instance, jp2020RepositoryProvider.get());
  }

  public static void injectPref(JP2020Presenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectGson(JP2020Presenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectJp2020Repository(JP2020Presenter instance,
      Jp2020Repository jp2020Repository) {
    instance.jp2020Repository = jp2020Repository;
  }
}
