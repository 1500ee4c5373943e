/*
 * Dagger member injector for MatchesPresenter: it keeps one Provider per injected field and, in
 * injectMembers, takes an instance from each and writes it straight into the presenter's public
 * fields, in the order offerRepository, pref, analytics, authRepository. The static create method
 * builds it from the four providers, and the static inject methods assign each field on its own,
 * so a field can be set without the others.
 */
package com.evtario.sportpesa.mvp.home.matches;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MatchesPresenter_MembersInjector implements MembersInjector<MatchesPresenter> {
  public final Provider<OfferRepository> offerRepositoryProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public MatchesPresenter_MembersInjector(Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider, Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<MatchesPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider, Provider<Preferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MatchesPresenter_MembersInjector(offerRepositoryProvider, prefProvider,
        analyticsProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(MatchesPresenter instance) {
    // get() is called once per field on each injection, so whether the presenter shares an
    // instance with others depends on each provider's scope.
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectOfferRepository(MatchesPresenter instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectPref(MatchesPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(MatchesPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAuthRepository(MatchesPresenter instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
