/*
 * Sets JengabetsPresenter's two injected fields, liveOfferRepository and analytics, from Dagger
 * providers. injectMembers takes one value from each provider on every call and passes it to the
 * static helpers, which assign the presenter's public fields directly. The static helpers can also
 * be called on their own, without a MembersInjector instance.
 */
package com.evtario.sportpesa.mvp.jengabets;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JengabetsPresenter_MembersInjector implements MembersInjector<JengabetsPresenter> {
  public final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public JengabetsPresenter_MembersInjector(Provider<LiveOfferRepository> liveOfferRepositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<JengabetsPresenter> create(Provider<LiveOfferRepository> liveOfferRepositoryProvider, Provider<FirebaseCustomAnalytics> analyticsProvider) {
    return new JengabetsPresenter_MembersInjector(liveOfferRepositoryProvider, analyticsProvider);}

  @Override
  public void injectMembers(JengabetsPresenter instance) {
    // The repository is set before analytics; whether get() returns a new or a shared instance
    // depends on how each provider is bound.
    injectLiveOfferRepository(instance, liveOfferRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());  }

  public static void injectLiveOfferRepository(JengabetsPresenter instance, LiveOfferRepository liveOfferRepository) {
    instance.liveOfferRepository = liveOfferRepository;  }

  public static void injectAnalytics(JengabetsPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;  }
}
