/*
 * Fills nine dependency fields of a LiveMarketsPresenter from Provider instances. The constructor,
 * or the create factory that wraps it, only stores the providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider once and writes the result into the
 * matching presenter field. Whether repeated injections share an instance depends on how each
 * provider is bound, not on this class. The static inject methods set one field from a value
 * already in hand and never touch the providers.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetAuthManagerRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LiveMarketsPresenter_MembersInjector implements MembersInjector<LiveMarketsPresenter> {
  /**
   * Each provider field is final and set once in the constructor, so the injector always reads the
   * providers it was built with; the eight fields below follow the same rule.
   */
  public final Provider<LiveOfferRepository> liveOfferRepositoryProvider;

  public final Provider<WebRepository> webRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<Preferences> prefProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<FirebaseCustomAnalytics> analyticsProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<WatchAndBetAuthManagerRepository> watchAndBetAuthManagerRepositoryProvider;

  public final Provider<UserBalanceRepository> userBalanceRepositoryProvider;

  public LiveMarketsPresenter_MembersInjector(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Preferences> prefProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider,
      Provider<WatchAndBetAuthManagerRepository> watchAndBetAuthManagerRepositoryProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
    this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefProvider = prefProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.watchAndBetAuthManagerRepositoryProvider = watchAndBetAuthManagerRepositoryProvider;
    this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
  }

  /**
   * Returns the same object the constructor would, typed as the MembersInjector interface so
   * callers depend only on injectMembers; the arguments are passed through in the same order.
   */
  public static MembersInjector<LiveMarketsPresenter> create(
      Provider<LiveOfferRepository> liveOfferRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Preferences> prefProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseCustomAnalytics> analyticsProvider, Provider<Gson> gsonProvider,
      Provider<WatchAndBetAuthManagerRepository> watchAndBetAuthManagerRepositoryProvider,
      Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
    return new LiveMarketsPresenter_MembersInjector(
        liveOfferRepositoryProvider,
        webRepositoryProvider,
        authRepositoryProvider,
        prefProvider,
        okHttpClientProvider,
        analyticsProvider,
        gsonProvider,
        watchAndBetAuthManagerRepositoryProvider,
        userBalanceRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveMarketsPresenter instance) {
    instance.liveOfferRepository = liveOfferRepositoryProvider.get();
    instance.webRepository = webRepositoryProvider.get();
    instance.authRepository = authRepositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.gson = gsonProvider.get();
    instance.watchAndBetAuthManagerRepository = watchAndBetAuthManagerRepositoryProvider.get();
    instance.userBalanceRepository = userBalanceRepositoryProvider.get();
  }

  /**
   * Writes the field directly with the given value, so a null argument leaves the presenter field
   * null; each static inject method below does the same for its one field.
   */
  public static void injectLiveOfferRepository(
      LiveMarketsPresenter instance, LiveOfferRepository liveOfferRepository) {
    instance.liveOfferRepository = liveOfferRepository;
  }

  public static void injectWebRepository(
      LiveMarketsPresenter instance, WebRepository webRepository) {
    instance.webRepository = webRepository;
  }

  public static void injectAuthRepository(
      LiveMarketsPresenter instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPref(LiveMarketsPresenter instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectOkHttpClient(
      LiveMarketsPresenter instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectAnalytics(
      LiveMarketsPresenter instance, FirebaseCustomAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(LiveMarketsPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectWatchAndBetAuthManagerRepository(
      LiveMarketsPresenter instance,
      WatchAndBetAuthManagerRepository watchAndBetAuthManagerRepository) {
    instance.watchAndBetAuthManagerRepository = watchAndBetAuthManagerRepository;
  }

  public static void injectUserBalanceRepository(
      LiveMarketsPresenter instance, UserBalanceRepository userBalanceRepository) {
    instance.userBalanceRepository = userBalanceRepository;
  }
}
