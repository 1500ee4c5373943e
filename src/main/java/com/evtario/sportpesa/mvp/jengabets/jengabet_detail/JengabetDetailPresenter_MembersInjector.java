/*
 * Dagger members injector that sets JengabetDetailPresenter's public liveOfferRepository field.
 * injectMembers takes a value from the provider and hands it to the static
 * injectLiveOfferRepository, which writes the field directly. create is a factory that wraps the
 * provider.
 */
package com.evtario.sportpesa.mvp.jengabets.jengabet_detail;

import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JengabetDetailPresenter_MembersInjector implements MembersInjector<JengabetDetailPresenter> {

  public final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

  public JengabetDetailPresenter_MembersInjector(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider) {
    this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
  }

  public static MembersInjector<JengabetDetailPresenter> create(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider) {
    return new JengabetDetailPresenter_MembersInjector(liveOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(JengabetDetailPresenter instance) {
    // get() is called once per injectMembers, so each presenter receives whatever the provider
    // returns at that moment.
    injectLiveOfferRepository(instance, liveOfferRepositoryProvider.get());
  }

  public static void injectLiveOfferRepository(JengabetDetailPresenter instance,
      LiveOfferRepository liveOfferRepository) {
    instance.liveOfferRepository = liveOfferRepository;
  }
}
