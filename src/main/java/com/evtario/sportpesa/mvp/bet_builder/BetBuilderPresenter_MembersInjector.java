/*
 * Sets the two injected fields of a BetBuilderPresenter from Dagger providers. injectMembers takes
 * one value from each provider per call, assigning pref before liveOfferRepository. The static
 * inject helpers write the public fields directly and can also be called on their own. create only
 * wraps the constructor.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BetBuilderPresenter_MembersInjector implements MembersInjector<BetBuilderPresenter> {
  public final Provider<Preferences> prefProvider;

  public final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

  public BetBuilderPresenter_MembersInjector(Provider<Preferences> prefProvider,
      Provider<LiveOfferRepository> liveOfferRepositoryProvider) {
    this.prefProvider = prefProvider;
    this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
  }

  public static MembersInjector<BetBuilderPresenter> create(Provider<Preferences> prefProvider,
      Provider<LiveOfferRepository> liveOfferRepositoryProvider) {
    return new BetBuilderPresenter_MembersInjector(prefProvider, liveOfferRepositoryProvider);
  }

  @Override
  public void injectMembers(BetBuilderPresenter instance) {
    // Each call asks the providers again, so whether presenters share an instance depends on how
    // the providers are scoped.
    injectPref(instance, prefProvider.get());
    injectLiveOfferRepository(instance, liveOfferRepositoryProvider.get());
  }

  public static void injectPref(BetBuilderPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectLiveOfferRepository(BetBuilderPresenter instance,
      LiveOfferRepository liveOfferRepository) {
    instance.liveOfferRepository = liveOfferRepository;
  }
}
