/*
 * Fills a JpPresenter's four injected fields from the providers it was built with. injectMembers
 * asks each provider for an instance, in the order offer repository, auth repository, preferences,
 * analytics. It assigns each instance through a static setter, and those setters can also be
 * called on their own to set a single field.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JpPresenter_MembersInjector
    implements MembersInjector<JpPresenter> {
  /**
   * Providers are stored rather than instances, so nothing is resolved until injectMembers runs.
   */
  public final Provider<OfferRepository> offerRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public JpPresenter_MembersInjector(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<JpPresenter> create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new JpPresenter_MembersInjector(
        offerRepositoryProvider,
        authRepositoryProvider,
        prefProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(JpPresenter instance) {
    // Each call does a fresh get(), so whether instances are shared depends on each provider's
    // scope, not on this class.
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectOfferRepository(
      JpPresenter instance, OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectAuthRepository(
      JpPresenter instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPref(JpPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectAnalytics(
      JpPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }
}
