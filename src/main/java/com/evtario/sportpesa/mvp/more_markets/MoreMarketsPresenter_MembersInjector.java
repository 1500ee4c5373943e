/*
 * Fills the three dependency fields of a MoreMarketsPresenter after it has been built. create
 * wraps three providers, and injectMembers pulls one value from each provider and hands it to the
 * matching static setter. The static setters can also be called directly with ready values,
 * without going through the providers.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreMarketsPresenter_MembersInjector implements MembersInjector<MoreMarketsPresenter> {
  public final Provider<OfferRepository> offerRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<Preferences> prefProvider;

  public MoreMarketsPresenter_MembersInjector(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Preferences> prefProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<MoreMarketsPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Preferences> prefProvider) {
    return new MoreMarketsPresenter_MembersInjector(
        offerRepositoryProvider, authRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(MoreMarketsPresenter instance) {
    // Providers are read in this order: offer, auth, then preferences, with one get() each per
    // injection. Injecting the same presenter twice calls each provider again and overwrites the
    // fields.
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectOfferRepository(
      MoreMarketsPresenter instance, OfferRepository offerRepository) {
    // Direct field assignment, so the presenter's fields must be visible from this package. No
    // null check is made, so a null argument leaves the field null.
    instance.offerRepository = offerRepository;
  }

  public static void injectAuthRepository(
      MoreMarketsPresenter instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPref(MoreMarketsPresenter instance, Preferences pref) {
    instance.pref = pref;
  }
}
