/*
 * Fills the presenter's three injected fields from providers: injectMembers asks each provider for
 * an instance once per call, in the order preferences, repository, analytics, and assigns it
 * through the matching static method. create builds the same injector as the constructor. The
 * static methods write the public fields directly, so one field can be set without a provider.
 */
package com.evtario.sportpesa.mvp.more.rafiki_promo;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RafikiPromoPresenter_MembersInjector implements MembersInjector<RafikiPromoPresenter> {
  public final Provider<CommonPreferences> prefProvider;
  public final Provider<AuthRepository> repositoryProvider;
  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public RafikiPromoPresenter_MembersInjector(Provider<CommonPreferences> prefProvider, Provider<AuthRepository> repositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.prefProvider = prefProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RafikiPromoPresenter> create(Provider<CommonPreferences> prefProvider, Provider<AuthRepository> repositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new RafikiPromoPresenter_MembersInjector(prefProvider, repositoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RafikiPromoPresenter instance) {
    // Each get() runs at injection time, so the presenter holds whatever instance the provider
    // returned at that moment.
    injectPref(instance, prefProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectPref(RafikiPromoPresenter instance, CommonPreferences pref) {
    instance.pref = pref;
  }

  public static void injectRepository(RafikiPromoPresenter instance, AuthRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalytics(RafikiPromoPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

}
