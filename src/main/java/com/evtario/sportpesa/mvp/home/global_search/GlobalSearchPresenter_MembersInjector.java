/*
 * Fills a GlobalSearchPresenter's three injected fields from Dagger providers. The constructor, or
 * create, stores one provider per field; injectMembers then calls get on each provider in turn
 * (search repository, offer repository, preferences) and hands the value to a static setter that
 * assigns the public field directly. The static setters can also be called alone to set a single
 * field.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalSearchPresenter_MembersInjector implements MembersInjector<GlobalSearchPresenter> {
  public final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  public final Provider<OfferRepository> offerRepositoryProvider;

  public final Provider<Preferences> prefProvider;

  public GlobalSearchPresenter_MembersInjector(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<GlobalSearchPresenter> create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider,
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<Preferences> prefProvider) {
    return new GlobalSearchPresenter_MembersInjector(globalSearchRepositoryProvider, offerRepositoryProvider, prefProvider);
  }

  @Override
  public void injectMembers(GlobalSearchPresenter instance) {
    // Values are fetched from the providers at injection time, not when this injector is built;
    // whether two presenters share an instance depends on each provider.
    injectGlobalSearchRepository(instance, globalSearchRepositoryProvider.get());
    injectOfferRepository(instance, offerRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectGlobalSearchRepository(GlobalSearchPresenter instance,
      GlobalSearchRepository globalSearchRepository) {
    instance.globalSearchRepository = globalSearchRepository;
  }

  public static void injectOfferRepository(GlobalSearchPresenter instance,
      OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }

  public static void injectPref(GlobalSearchPresenter instance, Preferences pref) {
    instance.pref = pref;
  }
}
