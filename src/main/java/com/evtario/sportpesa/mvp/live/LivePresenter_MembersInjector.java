/*
 * Fills the injected fields of a LivePresenter from Dagger providers. The constructor or create
 * keeps one provider per dependency. injectMembers asks each provider for a value and passes it to
 * a static setter that writes the matching public field.
 */
package com.evtario.sportpesa.mvp.live;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
  /**
   * Providers are kept as given, and get is called anew on each injectMembers call.
   */
  public final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

  public final Provider<WatchAndBetRepository> watchAndBetRepositoryProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public LivePresenter_MembersInjector(Provider<LiveOfferRepository> liveOfferRepositoryProvider,
      Provider<WatchAndBetRepository> watchAndBetRepositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
    this.watchAndBetRepositoryProvider = watchAndBetRepositoryProvider;
    this.prefProvider = prefProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<LivePresenter> create(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider,
      Provider<WatchAndBetRepository> watchAndBetRepositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider) {
    return new LivePresenter_MembersInjector(liveOfferRepositoryProvider,
        watchAndBetRepositoryProvider, prefProvider, okHttpClientProvider, analyticsProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // Each dependency is fetched from its provider and written in this order: repositories,
    // preferences, OkHttp client, analytics, Gson.
    injectLiveOfferRepository(instance, liveOfferRepositoryProvider.get());
    injectWatchAndBetRepository(instance, watchAndBetRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static setter writes one public field and can be called on its own; it does not check the
   * value.
   */
  public static void injectLiveOfferRepository(LivePresenter instance,
      LiveOfferRepository liveOfferRepository) {
    instance.liveOfferRepository = liveOfferRepository;
  }

  public static void injectWatchAndBetRepository(LivePresenter instance,
      WatchAndBetRepository watchAndBetRepository) {
    instance.watchAndBetRepository = watchAndBetRepository;
  }

  public static void injectPref(LivePresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectOkHttpClient(LivePresenter instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectAnalytics(LivePresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The LivePresenter constructor assigns a new Gson after its inject call, so a value written
   * here during that call does not remain.
   */
  public static void injectGson(LivePresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
