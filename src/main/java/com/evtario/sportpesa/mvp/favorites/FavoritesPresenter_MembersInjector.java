/*
 * A Dagger members injector that fills the four @Inject fields of a FavoritesPresenter from the
 * providers it was built with. create builds one from four providers. injectMembers takes a value
 * from each provider and hands it to the matching static inject method, which assigns the
 * presenter's public field directly.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<OfferRepository> offerRepositoryProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public final Provider<Preferences> prefProvider;

  public FavoritesPresenter_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Preferences> prefProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<FavoritesPresenter> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Preferences> prefProvider) {
    return new FavoritesPresenter_MembersInjector(authRepositoryProvider, offerRepositoryProvider,
        analyticsProvider, prefProvider);
  }


  /**
   * Fields are set in the order auth repository, offer repository, analytics, preferences. Each
   * injection calls get() once on every provider, so whether instances are shared depends on the
   * providers.
   */
  @Override
  public void injectMembers(FavoritesPresenter instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Each static inject method assigns one field and leaves the others alone, so a single field can
   * be set on its own; this works only because the presenter's fields are public.
   */
  public static void injectAuthRepository(FavoritesPresenter instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectOfferRepository(FavoritesPresenter instance, OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectAnalytics(FavoritesPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPref(FavoritesPresenter instance, Preferences pref) {
    instance.pref = pref;
  }
}
