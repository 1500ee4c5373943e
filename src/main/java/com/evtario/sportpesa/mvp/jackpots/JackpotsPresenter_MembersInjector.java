/*
 * Dagger members injector for JackpotsPresenter. On every call, injectMembers takes a value from
 * each of its two providers and assigns them to the public offerRepository and pref fields through
 * static helpers, which can also be called on their own.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JackpotsPresenter_MembersInjector implements MembersInjector<JackpotsPresenter> {
  public final Provider<OfferRepository> offerRepositoryProvider;

  public final Provider<Preferences> prefProvider;

  public JackpotsPresenter_MembersInjector(Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<JackpotsPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider) {
    return new JackpotsPresenter_MembersInjector(offerRepositoryProvider, prefProvider);
  }

  /**
   * The providers are asked anew on each call, so whether instances are shared is up to the
   * providers.
   */
  @Override
  public void injectMembers(JackpotsPresenter instance) {
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectOfferRepository(JackpotsPresenter instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectPref(JackpotsPresenter instance, Preferences pref) {
    instance.pref = pref;
  }
}
