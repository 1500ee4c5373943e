/*
 * Builds one object graph for the app and injects it into presenters and OddsUtils. The graph
 * holds an HTTP stack, two preference stores, API interfaces, repositories and an analytics
 * object, and each piece is created lazily the first time it is requested, then kept for the life
 * of the component. Builder collects the modules, fills in defaults for every one except
 * CommonAppModule, and passes itself to the constructor. The constructor's initialize step wires
 * each provider to the providers it depends on, in dependency order. Each public inject overload
 * calls a private inject method, which pulls instances from those providers and stores them in the
 * target through its members injector.
 */
package com.evtario.sportpesa.di;

import android.content.Context;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideContextFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideFabricAnalyticsFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideConfigurationAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideUserBalanceAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule_ProvideAppConfigRepositoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule_ProvideUserBalanceRepositoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideAdapterFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideConverterFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideDownloadInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideGsonFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideHostnameVerifierFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideOkHttpClientBuilderFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideOkHttpClientFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideRetrofitBuilderFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideSSLSocketFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideStethoInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideUserAgentInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvidesDownloadListenerFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.UserAgentInterceptor;
import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.WatchAndBetAPI;
import com.evtario.sportpesa.data.network.api.WatchAndBetAuthManagerAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetAuthManagerRepository;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.di.modules.AppModule;
import com.evtario.sportpesa.di.modules.AppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideGlobalSearchAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideJp2020APIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideLiveOfferAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideLiveUserAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideLuckyNumbersAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideOfferAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideWatchAndBetAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideWatchAndBetAuthManagerAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideWebAPIFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideGlobalSearchRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideJp2020RepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideLiveOfferRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideLiveUserRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideLuckyNumbersRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideOfferRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideWatchAndBetAuthManagerRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideWatchAndBetRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideWebRepositoryFactory;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter;
import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;
import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.betslip.BetSlipSettingsPresenter;
import com.evtario.sportpesa.mvp.betslip.BetSlipSettingsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter_MembersInjector;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.LivePresenter_MembersInjector;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.lucky_numbers.LNPresenter;
import com.evtario.sportpesa.mvp.lucky_numbers.LNPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.main.MainPresenter;
import com.evtario.sportpesa.mvp.main.MainPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoPresenter;
import com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessPresenter;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;
import com.evtario.sportpesa.utils.place_bet.OddsUtils_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Every provider field below is assigned once, inside initialize, and is wrapped in DoubleCheck.
 * The first get() on a field builds the object, and every later get() on the same component
 * returns that same object, so all targets injected with one type share one instance. A second
 * component made from a new Builder gets its own separate set of objects.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppDaggerWrapper_AppComponent implements AppDaggerWrapper.AppComponent {

  /**
   * The one Gson of this component. It feeds the converter factory and is also injected directly
   * into the bet slip, jackpot 2020, live and live markets presenters, so those presenters hold
   * the very instance the network layer uses.
   */
  public Provider<Gson> provideGsonProvider;

  /**
   * Converter factory built from provideGsonProvider; it is one of the two inputs to the Retrofit
   * builder.
   */
  public Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * RxJava call adapter factory with no dependency besides its module; it is the second input to
   * the Retrofit builder.
   */
  public Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;

  /**
   * A single Retrofit.Builder instance, passed to every API provider in this component, both
   * app-level and common and auth-module ones.
   */
  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * Logging interceptor, one of four interceptor inputs to the OkHttp client builder.
   */
  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Stetho interceptor, another input to the OkHttp client builder.
   */
  public Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;

  /**
   * Download listener that the download interceptor is built from; nothing else in this component
   * reads it directly.
   */
  public Provider<AttachmentDownloadListener> providesDownloadListenerProvider;

  /**
   * Interceptor built from providesDownloadListenerProvider, so the listener must be assigned
   * first in initialize.
   */
  public Provider<Interceptor> provideDownloadInterceptorProvider;

  /**
   * User agent interceptor, the fourth input to the OkHttp client builder.
   */
  public Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

  /**
   * OkHttpClient.Builder combining the logging, Stetho, download and user agent interceptor
   * providers.
   */
  public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Hostname verifier combined with the client builder and the SSL socket factory when the
   * OkHttpClient is built.
   */
  public Provider<HostnameVerifier> provideHostnameVerifierProvider;

  /**
   * SSL socket factory, the third input to the OkHttpClient provider.
   */
  public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  /**
   * The one OkHttpClient, handed to every API provider and also injected directly into
   * LivePresenter and LiveMarketsPresenter.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Context taken from CommonAppModule; both preference providers are built from it.
   */
  public Provider<Context> provideContextProvider;

  /**
   * Preferences from AppModule. The ApiModule APIs use it, and so do most presenters as their pref
   * member.
   */
  public Provider<Preferences> provideLocalPreferencesProvider;

  /**
   * Offer API built by ApiModule from the shared Retrofit builder, client and Preferences.
   */
  public Provider<OfferAPI> provideOfferAPIProvider;

  /**
   * Offer repository wrapping provideOfferAPIProvider. It is injected into the main, matches,
   * favorites, jackpot, more markets, by-event and global search presenters.
   */
  public Provider<OfferRepository> provideOfferRepositoryProvider;

  /**
   * User API from the app's ApiModule; the AuthRepository is built from it.
   */
  public Provider<UserAPI> provideUserAPIProvider;

  /**
   * AuthRepository, the app-level auth repository and the most widely injected dependency here,
   * placed under names such as authRepository and repository.
   */
  public Provider<AuthRepository> provideAuthRepositoryProvider;

  /**
   * CommonPreferences, a second preference provider built from the same Context by
   * CommonAppModule. It feeds the user balance and auth-module APIs and the how-to-play,
   * how-to-play detail, jackpot help dialog, Rafiki promo and settings presenters.
   */
  public Provider<CommonPreferences> provideLocalPreferencesProvider2;

  /**
   * Live offer API, built the same way as the other ApiModule APIs.
   */
  public Provider<LiveOfferAPI> provideLiveOfferAPIProvider;

  /**
   * Live offer repository, injected into the bet builder, jengabet, live, live markets and main
   * presenters.
   */
  public Provider<LiveOfferRepository> provideLiveOfferRepositoryProvider;

  /**
   * User balance API from CommonApiModule, configured with CommonPreferences rather than
   * Preferences.
   */
  public Provider<UserBalanceAPI> provideUserBalanceAPIProvider;

  /**
   * User balance repository, injected into the bet slip, live markets and main presenters.
   */
  public Provider<UserBalanceRepository> provideUserBalanceRepositoryProvider;

  /**
   * Auth-module user API, also built with CommonPreferences.
   */
  public Provider<AuthUserAPI> provideUserAPIProvider2;

  /**
   * AMAuthRepository, a second auth repository separate from AuthRepository. It is injected as
   * mAuthRepository into the bet slip, main, self exclusion and settings presenters.
   */
  public Provider<AMAuthRepository> provideAuthRepositoryProvider2;

  /**
   * Live user API from ApiModule.
   */
  public Provider<LiveUserAPI> provideLiveUserAPIProvider;

  /**
   * Live user repository, injected into the bet slip and main presenters.
   */
  public Provider<LiveUserRepository> provideLiveUserRepositoryProvider;

  /**
   * Jp2020 API from ApiModule.
   */
  public Provider<Jp2020API> provideJp2020APIProvider;

  /**
   * Jp2020 repository, injected into the bet slip, main and JP2020 presenters.
   */
  public Provider<Jp2020Repository> provideJp2020RepositoryProvider;

  /**
   * FirebaseCustomAnalytics from CommonAppModule, which has no provider dependencies; most
   * presenters receive it as analytics.
   */
  public Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;

  /**
   * App config API. It is the only API here built without a preferences provider: it gets just the
   * Retrofit builder and the client.
   */
  public Provider<AppConfigAPI> provideConfigurationAPIProvider;

  /**
   * App config repository, injected only into MainPresenter.
   */
  public Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  /**
   * Web API from ApiModule.
   */
  public Provider<WebAPI> provideWebAPIProvider;

  /**
   * Web repository, injected into the by-event and live markets presenters.
   */
  public Provider<WebRepository> provideWebRepositoryProvider;

  /**
   * Watch-and-bet API from ApiModule.
   */
  public Provider<WatchAndBetAPI> provideWatchAndBetAPIProvider;

  /**
   * Watch-and-bet repository, injected only into LivePresenter.
   */
  public Provider<WatchAndBetRepository> provideWatchAndBetRepositoryProvider;

  public Provider<WatchAndBetAuthManagerAPI> provideWatchAndBetAuthManagerAPIProvider;

  /**
   * Watch-and-bet auth manager repository, injected only into LiveMarketsPresenter.
   */
  public Provider<WatchAndBetAuthManagerRepository>
      provideWatchAndBetAuthManagerRepositoryProvider;

  /**
   * Lucky numbers API from ApiModule.
   */
  public Provider<LNAPI> provideLuckyNumbersAPIProvider;

  /**
   * Lucky numbers repository, injected into the LN and DraveNor details presenters.
   */
  public Provider<LNRepository> provideLuckyNumbersRepositoryProvider;

  /**
   * Global search API from ApiModule.
   */
  public Provider<GlobalSearchAPI> provideGlobalSearchAPIProvider;

  /**
   * Global search repository, injected only into GlobalSearchPresenter.
   */
  public Provider<GlobalSearchRepository> provideGlobalSearchRepositoryProvider;

  /**
   * Expects a Builder whose nine module fields are all set, which build() guarantees. initialize
   * reads those fields directly and does no null checks of its own.
   */
  public DaggerAppDaggerWrapper_AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a fresh Builder. A working chain needs at least commonAppModule(...) before build(),
   * for example builder().commonAppModule(module).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the current values of earlier provider fields, so a field must be
   * assigned before any line that passes it. If the Gson assignment were moved below the converter
   * factory line, that factory would be handed null. DoubleCheck defers the factory call until the
   * first get(), so the actual objects come into being during injection, not here.
   */
  private void initialize(final Builder builder) {
    // Gson comes first because the converter factory, and through it the Retrofit builder, depends
    // on it.
    this.provideGsonProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideGsonFactory.create(
        builder.commonRetrofitModule));

    this.provideConverterFactoryProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideConverterFactoryFactory.create(
            builder.commonRetrofitModule, provideGsonProvider));

    // The adapter factory needs only the module, but it must exist before the Retrofit builder
    // below.
    this.provideAdapterFactoryProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideAdapterFactoryFactory.create(builder.commonRetrofitModule));

    // The Retrofit builder needs both the converter and adapter providers, which is why it follows
    // them.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(
            builder.commonRetrofitModule,
            provideConverterFactoryProvider,
            provideAdapterFactoryProvider));

    // The logging, Stetho, download and user agent interceptors are all set up before the OkHttp
    // client builder that takes them.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory.create(
            builder.commonRetrofitModule));

    this.provideStethoInterceptorProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideStethoInterceptorFactory.create(
            builder.commonRetrofitModule));

    this.providesDownloadListenerProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvidesDownloadListenerFactory.create(
            builder.commonRetrofitModule));

    // Uses providesDownloadListenerProvider, which was assigned on the previous step.
    this.provideDownloadInterceptorProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideDownloadInterceptorFactory.create(
            builder.commonRetrofitModule, providesDownloadListenerProvider));

    this.provideUserAgentInterceptorProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideUserAgentInterceptorFactory.create(
            builder.commonRetrofitModule));

    // Takes the four interceptor providers in this order: logging, Stetho, download, user agent.
    // All four must be assigned above.
    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideOkHttpClientBuilderFactory.create(
            builder.commonRetrofitModule,
            provideHttpLoggingInterceptorProvider,
            provideStethoInterceptorProvider,
            provideDownloadInterceptorProvider,
            provideUserAgentInterceptorProvider));

    this.provideHostnameVerifierProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideHostnameVerifierFactory.create(
            builder.commonRetrofitModule));

    this.provideSSLSocketFactoryProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideSSLSocketFactoryFactory.create(
            builder.commonRetrofitModule));

    // The final client joins the client builder with the hostname verifier and the SSL socket
    // factory. Every API provider below depends on it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(CommonRetrofitModule_ProvideOkHttpClientFactory.create(
            builder.commonRetrofitModule,
            provideOkHttpClientBuilderProvider,
            provideHostnameVerifierProvider,
            provideSSLSocketFactoryProvider));

    // Reads builder.commonAppModule. build() guarantees it is non-null by throwing instead of
    // creating a default.
    this.provideContextProvider =
        DoubleCheck.provider(CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));

    // Preferences needs the Context provider, so it follows provideContextProvider.
    this.provideLocalPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvideLocalPreferencesFactory.create(
            builder.appModule, provideContextProvider));

    // Each ApiModule API follows this pattern: shared Retrofit builder, shared client,
    // Preferences. A repository wrapping that API comes right after it.
    this.provideOfferAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideOfferAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    // The offer repository depends only on the offer API provider just assigned.
    this.provideOfferRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOfferRepositoryFactory.create(
        builder.repositoryModule, provideOfferAPIProvider));

    this.provideLiveOfferAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideLiveOfferAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    this.provideLiveOfferRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLiveOfferRepositoryFactory.create(
        builder.repositoryModule, provideLiveOfferAPIProvider));

    // The app-level user API and AuthRepository are built here, ahead of the common-module
    // providers.
    this.provideUserAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideUserAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    this.provideAuthRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthRepositoryFactory.create(
        builder.repositoryModule, provideUserAPIProvider));

    // CommonPreferences must be assigned before the user balance and auth-module APIs that take
    // it.
    this.provideLocalPreferencesProvider2 = DoubleCheck.provider(CommonAppModule_ProvideLocalPreferencesFactory.create(
        builder.commonAppModule, provideContextProvider));

    // Unlike the ApiModule APIs, this one receives provideLocalPreferencesProvider2, the
    // CommonPreferences store.
    this.provideUserBalanceAPIProvider =
        DoubleCheck.provider(CommonApiModule_ProvideUserBalanceAPIFactory.create(
            builder.commonApiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider2));

    this.provideUserBalanceRepositoryProvider =
        DoubleCheck.provider(CommonRepositoryModule_ProvideUserBalanceRepositoryFactory.create(
            builder.commonRepositoryModule, provideUserBalanceAPIProvider));

    // The auth-module API also takes CommonPreferences. Its repository,
    // provideAuthRepositoryProvider2, is independent of the app-level AuthRepository.
    this.provideUserAPIProvider2 =
        DoubleCheck.provider(AMAuthApiModule_ProvideUserAPIFactory.create(builder.aMAuthApiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider2));

    this.provideAuthRepositoryProvider2 =
        DoubleCheck.provider(AMAuthRepositoryModule_ProvideAuthRepositoryFactory.create(
            builder.aMAuthRepositoryModule, provideUserAPIProvider2));

    this.provideLiveUserAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideLiveUserAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    this.provideLiveUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLiveUserRepositoryFactory.create(
        builder.repositoryModule, provideLiveUserAPIProvider));

    this.provideJp2020APIProvider =
        DoubleCheck.provider(ApiModule_ProvideJp2020APIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    this.provideJp2020RepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideJp2020RepositoryFactory.create(
        builder.repositoryModule, provideJp2020APIProvider));

    // Analytics takes only its module, so its position in this sequence is not constrained.
    this.provideFabricAnalyticsProvider = DoubleCheck.provider(CommonAppModule_ProvideFabricAnalyticsFactory.create(builder.commonAppModule));

    // Only the Retrofit builder and client are passed here, with no preferences provider.
    this.provideConfigurationAPIProvider = DoubleCheck.provider(CommonApiModule_ProvideConfigurationAPIFactory.create(
        builder.commonApiModule,
        provideRetrofitBuilderProvider,
        provideOkHttpClientProvider));

    this.provideAppConfigRepositoryProvider = DoubleCheck.provider(CommonRepositoryModule_ProvideAppConfigRepositoryFactory.create(
        builder.commonRepositoryModule, provideConfigurationAPIProvider));

    this.provideWebAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideWebAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    this.provideWebRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWebRepositoryFactory.create(
        builder.repositoryModule, provideWebAPIProvider));

    this.provideWatchAndBetAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideWatchAndBetAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    this.provideWatchAndBetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWatchAndBetRepositoryFactory.create(
        builder.repositoryModule, provideWatchAndBetAPIProvider));

    this.provideWatchAndBetAuthManagerAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideWatchAndBetAuthManagerAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    this.provideWatchAndBetAuthManagerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWatchAndBetAuthManagerRepositoryFactory.create(
        builder.repositoryModule, provideWatchAndBetAuthManagerAPIProvider));

    // The lucky numbers API and repository follow the same ApiModule and RepositoryModule pattern
    // as the others.
    this.provideLuckyNumbersAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideLuckyNumbersAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    this.provideLuckyNumbersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLuckyNumbersRepositoryFactory.create(
        builder.repositoryModule, provideLuckyNumbersAPIProvider));

    this.provideGlobalSearchAPIProvider =
        DoubleCheck.provider(ApiModule_ProvideGlobalSearchAPIFactory.create(builder.apiModule,
            provideRetrofitBuilderProvider,
            provideOkHttpClientProvider,
            provideLocalPreferencesProvider));

    // The last assignment; no other provider in this component depends on the global search
    // repository.
    this.provideGlobalSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGlobalSearchRepositoryFactory.create(
        builder.repositoryModule, provideGlobalSearchAPIProvider));
  }

  /**
   * Entry point for MainPresenter. On a fresh component its first get() on the offer repository
   * builds the whole chain: Gson, converter and adapter factories, Retrofit builder, interceptors,
   * client, Context, Preferences, offer API. Later gets reuse those memoized parts.
   */
  @Override
  public void inject(MainPresenter mainPresenter) {
    injectMainPresenter(mainPresenter);
  }

  /**
   * The members injector stores a value into each target member. The returned instance is ignored
   * by the public inject overload.
   */
  private BetBuilderPresenter injectBetBuilderPresenter(
      BetBuilderPresenter betBuilderPresenter) {
    // Each get() returns the component-wide instance, so this Preferences is the same object every
    // other Preferences-injected target receives.
    BetBuilderPresenter_MembersInjector.injectPref(betBuilderPresenter,
        provideLocalPreferencesProvider.get());
    BetBuilderPresenter_MembersInjector.injectLiveOfferRepository(betBuilderPresenter,
        provideLiveOfferRepositoryProvider.get());
    return betBuilderPresenter;
  }

  /**
   * Receives both AuthRepository and the lucky numbers repository, plus Preferences and analytics.
   */
  private DraveNorDetailsPresenter injectDraveNorDetailsPresenter(
      DraveNorDetailsPresenter draveNorDetailsPresenter) {
    DraveNorDetailsPresenter_MembersInjector.injectPref(draveNorDetailsPresenter,
        provideLocalPreferencesProvider.get());
    DraveNorDetailsPresenter_MembersInjector.injectAuthRepository(draveNorDetailsPresenter,
        provideAuthRepositoryProvider.get());
    DraveNorDetailsPresenter_MembersInjector.injectLnRepository(draveNorDetailsPresenter,
        provideLuckyNumbersRepositoryProvider.get());
    DraveNorDetailsPresenter_MembersInjector.injectAnalytics(draveNorDetailsPresenter,
        provideFabricAnalyticsProvider.get());
    return draveNorDetailsPresenter;
  }

  /**
   * Same as the details presenter except that no lucky numbers repository is injected.
   */
  private DraveNorPresenter injectDraveNorPresenter(
      DraveNorPresenter draveNorPresenter) {
    DraveNorPresenter_MembersInjector.injectPref(draveNorPresenter,
        provideLocalPreferencesProvider.get());
    DraveNorPresenter_MembersInjector.injectAuthRepository(draveNorPresenter,
        provideAuthRepositoryProvider.get());
    DraveNorPresenter_MembersInjector.injectAnalytics(draveNorPresenter,
        provideFabricAnalyticsProvider.get());
    return draveNorPresenter;
  }

  /**
   * Receives both auth repositories: AuthRepository as authRepository and AMAuthRepository as
   * mAuthRepository. It also gets the balance, live user, Jp2020 repositories, Preferences,
   * analytics and the shared Gson.
   */
  private BetSlipPresenter injectBetSlipPresenter(BetSlipPresenter betSlipPresenter) {
    BetSlipPresenter_MembersInjector.injectAuthRepository(betSlipPresenter,
        provideAuthRepositoryProvider.get());
    BetSlipPresenter_MembersInjector.injectUserBalanceRepository(betSlipPresenter,
        provideUserBalanceRepositoryProvider.get());
    BetSlipPresenter_MembersInjector.injectMAuthRepository(betSlipPresenter,
        provideAuthRepositoryProvider2.get());
    BetSlipPresenter_MembersInjector.injectLiveUserRepository(betSlipPresenter,
        provideLiveUserRepositoryProvider.get());
    BetSlipPresenter_MembersInjector.injectJp2020Repository(betSlipPresenter,
        provideJp2020RepositoryProvider.get());
    BetSlipPresenter_MembersInjector.injectPref(betSlipPresenter,
        provideLocalPreferencesProvider.get());
    BetSlipPresenter_MembersInjector.injectAnalytics(betSlipPresenter,
        provideFabricAnalyticsProvider.get());
    BetSlipPresenter_MembersInjector.injectGson(betSlipPresenter, provideGsonProvider.get());
    return betSlipPresenter;
  }

  /**
   * Needs only Preferences and analytics, so injecting it never triggers building the network
   * stack.
   */
  private BetSlipSettingsPresenter injectBetSlipSettingsPresenter(
      BetSlipSettingsPresenter betSlipSettingsPresenter) {
    BetSlipSettingsPresenter_MembersInjector.injectPref(betSlipSettingsPresenter,
        provideLocalPreferencesProvider.get());
    BetSlipSettingsPresenter_MembersInjector.injectAnalytics(betSlipSettingsPresenter,
        provideFabricAnalyticsProvider.get());
    return betSlipSettingsPresenter;
  }

  /**
   * The offer and web repositories here are the same instances given to other presenters through
   * this component.
   */
  private ByEventPresenter injectByEventPresenter(ByEventPresenter byEventPresenter) {
    ByEventPresenter_MembersInjector.injectOfferRepository(byEventPresenter,
        provideOfferRepositoryProvider.get());
    ByEventPresenter_MembersInjector.injectWebRepository(byEventPresenter,
        provideWebRepositoryProvider.get());
    ByEventPresenter_MembersInjector.injectPref(byEventPresenter,
        provideLocalPreferencesProvider.get());
    ByEventPresenter_MembersInjector.injectAnalytics(byEventPresenter,
        provideFabricAnalyticsProvider.get());
    return byEventPresenter;
  }

  /**
   * Gets Preferences, AuthRepository and analytics.
   */
  private ChangeLayoutPresenter injectChangeLayoutPresenter(
      ChangeLayoutPresenter changeLayoutPresenter) {
    ChangeLayoutPresenter_MembersInjector.injectPref(changeLayoutPresenter,
        provideLocalPreferencesProvider.get());
    ChangeLayoutPresenter_MembersInjector.injectAuthRepository(changeLayoutPresenter,
        provideAuthRepositoryProvider.get());
    ChangeLayoutPresenter_MembersInjector.injectAnalytics(changeLayoutPresenter,
        provideFabricAnalyticsProvider.get());
    return changeLayoutPresenter;
  }

  /**
   * The AuthRepository is stored through injectRepository, so the target member is named
   * repository, not authRepository.
   */
  private DepositLimitsPresenter injectDepositLimitsPresenter(
      DepositLimitsPresenter depositLimitsPresenter) {
    DepositLimitsPresenter_MembersInjector.injectRepository(depositLimitsPresenter,
        provideAuthRepositoryProvider.get());
    DepositLimitsPresenter_MembersInjector.injectPref(depositLimitsPresenter,
        provideLocalPreferencesProvider.get());
    return depositLimitsPresenter;
  }

  /**
   * Gets AuthRepository, the offer repository, analytics and Preferences.
   */
  private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter favoritesPresenter) {
    FavoritesPresenter_MembersInjector.injectAuthRepository(favoritesPresenter,
        provideAuthRepositoryProvider.get());
    FavoritesPresenter_MembersInjector.injectOfferRepository(favoritesPresenter,
        provideOfferRepositoryProvider.get());
    FavoritesPresenter_MembersInjector.injectAnalytics(favoritesPresenter,
        provideFabricAnalyticsProvider.get());
    FavoritesPresenter_MembersInjector.injectPref(favoritesPresenter,
        provideLocalPreferencesProvider.get());
    return favoritesPresenter;
  }

  /**
   * Gets AuthRepository and Preferences only.
   */
  private FavoritesSettingsPresenter injectFavoritesSettingsPresenter(
      FavoritesSettingsPresenter favoritesSettingsPresenter) {
    FavoritesSettingsPresenter_MembersInjector.injectAuthRepository(favoritesSettingsPresenter,
        provideAuthRepositoryProvider.get());
    FavoritesSettingsPresenter_MembersInjector.injectPref(favoritesSettingsPresenter,
        provideLocalPreferencesProvider.get());
    return favoritesSettingsPresenter;
  }

  /**
   * The only target that receives the global search repository. It also gets the offer repository
   * and Preferences.
   */
  private GlobalSearchPresenter injectGlobalSearchPresenter(
      GlobalSearchPresenter globalSearchPresenter) {
    GlobalSearchPresenter_MembersInjector.injectGlobalSearchRepository(globalSearchPresenter,
        provideGlobalSearchRepositoryProvider.get());
    GlobalSearchPresenter_MembersInjector.injectOfferRepository(globalSearchPresenter,
        provideOfferRepositoryProvider.get());
    GlobalSearchPresenter_MembersInjector.injectPref(globalSearchPresenter,
        provideLocalPreferencesProvider.get());
    return globalSearchPresenter;
  }

  /**
   * Receives CommonPreferences (provider 2), not Preferences, like the other how-to-play, jackpot
   * help, Rafiki and settings presenters.
   */
  private HowToPlayDetailPresenter injectHowToPlayDetailPresenter(
      HowToPlayDetailPresenter howToPlayDetailPresenter) {
    HowToPlayDetailPresenter_MembersInjector.injectPref(howToPlayDetailPresenter,
        provideLocalPreferencesProvider2.get());
    return howToPlayDetailPresenter;
  }

  /**
   * Gets analytics and CommonPreferences.
   */
  private HowToPlayPresenter injectHowToPlayPresenter(HowToPlayPresenter howToPlayPresenter) {
    HowToPlayPresenter_MembersInjector.injectAnalytics(howToPlayPresenter,
        provideFabricAnalyticsProvider.get());
    HowToPlayPresenter_MembersInjector.injectPref(howToPlayPresenter,
        provideLocalPreferencesProvider2.get());
    return howToPlayPresenter;
  }

  /**
   * The shared Gson and the Jp2020 repository are the same instances used by the bet slip and main
   * presenters.
   */
  private JP2020Presenter injectJP2020Presenter(JP2020Presenter jP2020Presenter) {
    JP2020Presenter_MembersInjector.injectPref(jP2020Presenter,
        provideLocalPreferencesProvider.get());
    JP2020Presenter_MembersInjector.injectGson(jP2020Presenter,
        provideGsonProvider.get());
    JP2020Presenter_MembersInjector.injectJp2020Repository(jP2020Presenter,
        provideJp2020RepositoryProvider.get());
    return jP2020Presenter;
  }

  /**
   * Needs only CommonPreferences, so injecting it builds nothing beyond Context and that store.
   */
  private JPHelpDialogPresenter injectJPHelpDialogPresenter(
      JPHelpDialogPresenter jPHelpDialogPresenter) {
    JPHelpDialogPresenter_MembersInjector.injectPref(jPHelpDialogPresenter,
        provideLocalPreferencesProvider2.get());
    return jPHelpDialogPresenter;
  }

  /**
   * Gets the offer repository and Preferences.
   */
  private JackpotsPresenter injectJackpotsPresenter(JackpotsPresenter jackpotsPresenter) {
    JackpotsPresenter_MembersInjector.injectOfferRepository(jackpotsPresenter,
        provideOfferRepositoryProvider.get());
    JackpotsPresenter_MembersInjector.injectPref(jackpotsPresenter,
        provideLocalPreferencesProvider.get());
    return jackpotsPresenter;
  }

  /**
   * Its only dependency is the live offer repository.
   */
  private JengabetDetailPresenter injectJengabetDetailPresenter(
      JengabetDetailPresenter jengabetDetailPresenter) {
    JengabetDetailPresenter_MembersInjector.injectLiveOfferRepository(jengabetDetailPresenter,
        provideLiveOfferRepositoryProvider.get());
    return jengabetDetailPresenter;
  }

  /**
   * Gets the live offer repository and analytics.
   */
  private JengabetsPresenter injectJengabetsPresenter(JengabetsPresenter jengabetsPresenter) {
    JengabetsPresenter_MembersInjector.injectLiveOfferRepository(jengabetsPresenter,
        provideLiveOfferRepositoryProvider.get());
    JengabetsPresenter_MembersInjector.injectAnalytics(jengabetsPresenter,
        provideFabricAnalyticsProvider.get());
    return jengabetsPresenter;
  }

  /**
   * Gets the offer repository, AuthRepository, Preferences and analytics.
   */
  private JpPresenter injectJpPresenter(JpPresenter jpPresenter) {
    JpPresenter_MembersInjector.injectOfferRepository(jpPresenter,
        provideOfferRepositoryProvider.get());
    JpPresenter_MembersInjector.injectAuthRepository(jpPresenter,
        provideAuthRepositoryProvider.get());
    JpPresenter_MembersInjector.injectPref(jpPresenter, provideLocalPreferencesProvider.get());
    JpPresenter_MembersInjector.injectAnalytics(jpPresenter,
        provideFabricAnalyticsProvider.get());
    return jpPresenter;
  }

  /**
   * The lucky numbers repository stored here is the same instance held by the DraveNor details
   * presenter.
   */
  private LNPresenter injectLNPresenter(LNPresenter lNPresenter) {
    LNPresenter_MembersInjector.injectPref(lNPresenter, provideLocalPreferencesProvider.get());
    LNPresenter_MembersInjector.injectLuckyRepository(lNPresenter,
        provideLuckyNumbersRepositoryProvider.get());
    return lNPresenter;
  }

  /**
   * Has the most dependencies of any target here: nine members, including the shared OkHttpClient
   * and Gson, the watch-and-bet auth manager repository and the user balance repository.
   */
  private LiveMarketsPresenter injectLiveMarketsPresenter(LiveMarketsPresenter liveMarketsPresenter) {
    LiveMarketsPresenter_MembersInjector.injectLiveOfferRepository(liveMarketsPresenter,
        provideLiveOfferRepositoryProvider.get());
    LiveMarketsPresenter_MembersInjector.injectWebRepository(liveMarketsPresenter,
        provideWebRepositoryProvider.get());
    LiveMarketsPresenter_MembersInjector.injectAuthRepository(liveMarketsPresenter,
        provideAuthRepositoryProvider.get());
    LiveMarketsPresenter_MembersInjector.injectPref(liveMarketsPresenter,
        provideLocalPreferencesProvider.get());
    // The same client that every API provider was built with.
    LiveMarketsPresenter_MembersInjector.injectOkHttpClient(liveMarketsPresenter,
        provideOkHttpClientProvider.get());
    LiveMarketsPresenter_MembersInjector.injectAnalytics(liveMarketsPresenter,
        provideFabricAnalyticsProvider.get());
    LiveMarketsPresenter_MembersInjector.injectGson(liveMarketsPresenter,
        provideGsonProvider.get());
    LiveMarketsPresenter_MembersInjector.injectWatchAndBetAuthManagerRepository(
        liveMarketsPresenter, provideWatchAndBetAuthManagerRepositoryProvider.get());
    LiveMarketsPresenter_MembersInjector.injectUserBalanceRepository(liveMarketsPresenter,
        provideUserBalanceRepositoryProvider.get());
    return liveMarketsPresenter;
  }

  /**
   * Gets the watch-and-bet repository, not the auth manager one, along with the shared client and
   * Gson.
   */
  private LivePresenter injectLivePresenter(LivePresenter livePresenter) {
    LivePresenter_MembersInjector.injectLiveOfferRepository(livePresenter,
        provideLiveOfferRepositoryProvider.get());
    LivePresenter_MembersInjector.injectWatchAndBetRepository(livePresenter,
        provideWatchAndBetRepositoryProvider.get());
    LivePresenter_MembersInjector.injectPref(livePresenter, provideLocalPreferencesProvider.get());
    LivePresenter_MembersInjector.injectOkHttpClient(livePresenter,
        provideOkHttpClientProvider.get());
    LivePresenter_MembersInjector.injectAnalytics(livePresenter,
        provideFabricAnalyticsProvider.get());
    LivePresenter_MembersInjector.injectGson(livePresenter, provideGsonProvider.get());
    return livePresenter;
  }

  /**
   * Has ten dependencies, both auth repositories among them. It is the only target that receives
   * the app config repository.
   */
  private MainPresenter injectMainPresenter(MainPresenter mainPresenter) {
    MainPresenter_MembersInjector.injectOfferRepository(mainPresenter,
        provideOfferRepositoryProvider.get());
    MainPresenter_MembersInjector.injectLiveOfferRepository(mainPresenter,
        provideLiveOfferRepositoryProvider.get());
    MainPresenter_MembersInjector.injectAuthRepository(mainPresenter,
        provideAuthRepositoryProvider.get());
    MainPresenter_MembersInjector.injectUserBalanceRepository(mainPresenter,
        provideUserBalanceRepositoryProvider.get());
    MainPresenter_MembersInjector.injectMAuthRepository(mainPresenter,
        provideAuthRepositoryProvider2.get());
    MainPresenter_MembersInjector.injectLiveUserRepository(mainPresenter,
        provideLiveUserRepositoryProvider.get());
    MainPresenter_MembersInjector.injectJp2020Repository(mainPresenter,
        provideJp2020RepositoryProvider.get());
    MainPresenter_MembersInjector.injectAnalytics(mainPresenter,
        provideFabricAnalyticsProvider.get());
    MainPresenter_MembersInjector.injectPref(mainPresenter, provideLocalPreferencesProvider.get());
    MainPresenter_MembersInjector.injectAppConfigRepository(mainPresenter, provideAppConfigRepositoryProvider.get());
    return mainPresenter;
  }

  /**
   * Gets Preferences and AuthRepository.
   */
  private MarketOddsPresenter injectMarketOddsPresenter(MarketOddsPresenter marketOddsPresenter) {
    MarketOddsPresenter_MembersInjector.injectPref(marketOddsPresenter,
        provideLocalPreferencesProvider.get());
    MarketOddsPresenter_MembersInjector.injectAuthRepository(marketOddsPresenter,
        provideAuthRepositoryProvider.get());
    return marketOddsPresenter;
  }

  /**
   * Gets the offer repository, Preferences, analytics and AuthRepository.
   */
  private MatchesPresenter injectMatchesPresenter(MatchesPresenter matchesPresenter) {
    MatchesPresenter_MembersInjector.injectOfferRepository(matchesPresenter,
        provideOfferRepositoryProvider.get());
    MatchesPresenter_MembersInjector.injectPref(matchesPresenter,
        provideLocalPreferencesProvider.get());
    MatchesPresenter_MembersInjector.injectAnalytics(matchesPresenter,
        provideFabricAnalyticsProvider.get());
    MatchesPresenter_MembersInjector.injectAuthRepository(matchesPresenter,
        provideAuthRepositoryProvider.get());
    return matchesPresenter;
  }

  /**
   * Gets the offer repository, AuthRepository and Preferences.
   */
  private MoreMarketsPresenter injectMoreMarketsPresenter(
      MoreMarketsPresenter moreMarketsPresenter) {
    MoreMarketsPresenter_MembersInjector.injectOfferRepository(moreMarketsPresenter,
        provideOfferRepositoryProvider.get());
    MoreMarketsPresenter_MembersInjector.injectAuthRepository(moreMarketsPresenter,
        provideAuthRepositoryProvider.get());
    MoreMarketsPresenter_MembersInjector.injectPref(moreMarketsPresenter,
        provideLocalPreferencesProvider.get());
    return moreMarketsPresenter;
  }

  /**
   * OddsUtils is not a presenter but is injected the same way, with Preferences only.
   */
  private OddsUtils injectOddsUtils(OddsUtils oddsUtils) {
    OddsUtils_MembersInjector.injectPref(oddsUtils, provideLocalPreferencesProvider.get());
    return oddsUtils;
  }

  /**
   * Mixes the two stores' sides: it gets CommonPreferences but the app-level AuthRepository,
   * stored as repository.
   */
  private RafikiPromoPresenter injectRafikiPromoPresenter(
      RafikiPromoPresenter rafikiPromoPresenter) {
    RafikiPromoPresenter_MembersInjector.injectPref(rafikiPromoPresenter,
        provideLocalPreferencesProvider2.get());
    RafikiPromoPresenter_MembersInjector.injectRepository(rafikiPromoPresenter,
        provideAuthRepositoryProvider.get());
    RafikiPromoPresenter_MembersInjector.injectAnalytics(rafikiPromoPresenter,
        provideFabricAnalyticsProvider.get());
    return rafikiPromoPresenter;
  }

  /**
   * Receives AuthRepository as repository and AMAuthRepository as mAuthRepository, plus
   * Preferences and analytics.
   */
  private SelfExclusionPresenter injectSelfExclusionPresenter(
      SelfExclusionPresenter selfExclusionPresenter) {
    SelfExclusionPresenter_MembersInjector.injectRepository(selfExclusionPresenter,
        provideAuthRepositoryProvider.get());
    SelfExclusionPresenter_MembersInjector.injectMAuthRepository(selfExclusionPresenter,
        provideAuthRepositoryProvider2.get());
    SelfExclusionPresenter_MembersInjector.injectPref(selfExclusionPresenter,
        provideLocalPreferencesProvider.get());
    SelfExclusionPresenter_MembersInjector.injectAnalytics(selfExclusionPresenter,
        provideFabricAnalyticsProvider.get());
    return selfExclusionPresenter;
  }

  /**
   * Uses only auth-module and common pieces: AMAuthRepository, CommonPreferences and analytics.
   */
  private SettingsPresenter injectSettingsPresenter(SettingsPresenter settingsPresenter) {
    SettingsPresenter_MembersInjector.injectMAuthRepository(settingsPresenter,
        provideAuthRepositoryProvider2.get());
    SettingsPresenter_MembersInjector.injectPref(settingsPresenter,
        provideLocalPreferencesProvider2.get());
    SettingsPresenter_MembersInjector.injectAnalytics(settingsPresenter,
        provideFabricAnalyticsProvider.get());
    return settingsPresenter;
  }

  /**
   * Each public overload delegates to the matching private method and ignores its return value.
   * Because an overload is chosen by static type, a subclass passed in is injected as its declared
   * type.
   */
  @Override
  public void inject(JengabetsPresenter jengabetsPresenter) {
    injectJengabetsPresenter(jengabetsPresenter);
  }

  @Override
  public void inject(MatchesPresenter matchesPresenter) {
    injectMatchesPresenter(matchesPresenter);
  }

  @Override
  public void inject(JengabetDetailPresenter jengabetDetailPresenter) {
    injectJengabetDetailPresenter(jengabetDetailPresenter);
  }

  @Override
  public void inject(BetSlipPresenter betSlipPresenter) {
    injectBetSlipPresenter(betSlipPresenter);
  }

  @Override
  public void inject(BetSlipSettingsPresenter betSlipSettingsPresenter) {
    injectBetSlipSettingsPresenter(betSlipSettingsPresenter);
  }

  @Override
  public void inject(JackpotsPresenter jackpotsPresenter) {
    injectJackpotsPresenter(jackpotsPresenter);
  }

  @Override
  public void inject(JpPresenter jpPresenter) {
    injectJpPresenter(jpPresenter);
  }

  @Override
  public void inject(OddsUtils oddsUtils) {
    injectOddsUtils(oddsUtils);
  }

  @Override
  public void inject(MoreMarketsPresenter moreMarketsPresenter) {
    injectMoreMarketsPresenter(moreMarketsPresenter);
  }

  @Override
  public void inject(MarketOddsPresenter marketOddsPresenter) {
    injectMarketOddsPresenter(marketOddsPresenter);
  }

  @Override
  public void inject(ByEventPresenter byEventPresenter) {
    injectByEventPresenter(byEventPresenter);
  }



  @Override
  public void inject(FavoritesPresenter favoritesPresenter) {
    injectFavoritesPresenter(favoritesPresenter);
  }

  @Override
  public void inject(FavoritesSettingsPresenter favoritesSettingsPresenter) {
    injectFavoritesSettingsPresenter(favoritesSettingsPresenter);
  }


  /**
   * Written with the fully qualified name, but it resolves to the DraveNorPresenter imported
   * above.
   */
  @Override
  public void inject(com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter draveNorPresenter) {
    injectDraveNorPresenter(draveNorPresenter);
  }



  @Override
  public void inject(LivePresenter livePresenter) {
    injectLivePresenter(livePresenter);
  }

  @Override
  public void inject(LiveMarketsPresenter liveMarketsPresenter) {
    injectLiveMarketsPresenter(liveMarketsPresenter);
  }

  @Override
  public void inject(DraveNorDetailsPresenter draveNorDetailsPresenter) {
    injectDraveNorDetailsPresenter(draveNorDetailsPresenter);
  }

  @Override
  public void inject(SettingsPresenter settingsPresenter) {
    injectSettingsPresenter(settingsPresenter);
  }


  @Override
  public void inject(BetBuilderPresenter betBuilderPresenter) {
    injectBetBuilderPresenter(betBuilderPresenter);
  }

  @Override
  public void inject(HowToPlayPresenter howToPlayPresenter) {
    injectHowToPlayPresenter(howToPlayPresenter);
  }

  @Override
  public void inject(HowToPlayDetailPresenter howToPlayDetailPresenter) {
    injectHowToPlayDetailPresenter(howToPlayDetailPresenter);
  }

  @Override
  public void inject(GlobalSearchPresenter globalSearchPresenter) {
    injectGlobalSearchPresenter(globalSearchPresenter);
  }

  @Override
  public void inject(RafikiPromoPresenter rafikiPromoPresenter) {
    injectRafikiPromoPresenter(rafikiPromoPresenter);
  }

  @Override
  public void inject(ChangeLayoutPresenter changeLayoutPresenter) {
    injectChangeLayoutPresenter(changeLayoutPresenter);
  }

  @Override
  public void inject(DepositLimitsPresenter depositLimitsPresenter) {
    injectDepositLimitsPresenter(depositLimitsPresenter);
  }

  @Override
  public void inject(JP2020Presenter jP2020Presenter) {
    injectJP2020Presenter(jP2020Presenter);
  }

  @Override
  public void inject(SelfExclusionPresenter selfExclusionPresenter) {
    injectSelfExclusionPresenter(selfExclusionPresenter);
  }

  @Override
  public void inject(
      com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessPresenter selfExclusionSuccessPresenter) {
  }

  @Override
  public void inject(JPHelpDialogPresenter jPHelpDialogPresenter) {
    injectJPHelpDialogPresenter(jPHelpDialogPresenter);
  }

  @Override
  public void inject(LNPresenter lNPresenter) {
    injectLNPresenter(lNPresenter);
  }

  /**
   * Collects the nine modules the graph is built from. Each setter is optional except
   * commonAppModule.
   */
  public static final class Builder {
    /**
     * All module fields start as null. build() replaces each null with a default instance, except
     * commonAppModule.
     */
    public RepositoryModule repositoryModule;

    public ApiModule apiModule;

    public CommonRetrofitModule commonRetrofitModule;

    public AppModule appModule;

    public CommonAppModule commonAppModule;

    public CommonRepositoryModule commonRepositoryModule;

    public CommonApiModule commonApiModule;

    public AMAuthRepositoryModule aMAuthRepositoryModule;

    public AMAuthApiModule aMAuthApiModule;

    public Builder() {
    }

    /**
     * A null argument throws NullPointerException at once, so build() only ever sees modules that
     * were never set, never ones set to null. Calling a setter twice keeps the last module.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      if (repositoryModule == null) {
        throw new NullPointerException();
      }
      this.repositoryModule = repositoryModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      if (apiModule == null) {
        throw new NullPointerException();
      }
      this.apiModule = apiModule;
      return this;
    }

    public Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule) {
      if (commonRetrofitModule == null) {
        throw new NullPointerException();
      }
      this.commonRetrofitModule = commonRetrofitModule;
      return this;
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    public Builder commonAppModule(CommonAppModule commonAppModule) {
      if (commonAppModule == null) {
        throw new NullPointerException();
      }
      this.commonAppModule = commonAppModule;
      return this;
    }

    public Builder commonRepositoryModule(CommonRepositoryModule commonRepositoryModule) {
      if (commonRepositoryModule == null) {
        throw new NullPointerException();
      }
      this.commonRepositoryModule = commonRepositoryModule;
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      if (commonApiModule == null) {
        throw new NullPointerException();
      }
      this.commonApiModule = commonApiModule;
      return this;
    }

    public Builder aMAuthRepositoryModule(AMAuthRepositoryModule aMAuthRepositoryModule) {
      if (aMAuthRepositoryModule == null) {
        throw new NullPointerException();
      }
      this.aMAuthRepositoryModule = aMAuthRepositoryModule;
      return this;
    }

    public Builder aMAuthApiModule(AMAuthApiModule aMAuthApiModule) {
      if (aMAuthApiModule == null) {
        throw new NullPointerException();
      }
      this.aMAuthApiModule = aMAuthApiModule;
      return this;
    }

    /**
     * Defaults eight of the nine modules through their no-argument constructors, then builds the
     * component. For example, new Builder().build() throws IllegalStateException, while new
     * Builder().commonAppModule(m).build() succeeds with the other eight modules defaulted.
     */
    public AppDaggerWrapper.AppComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (commonRetrofitModule == null) {
        this.commonRetrofitModule = new CommonRetrofitModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The only module without a default. Its message is CommonAppModule's canonical name
      // followed by " must be set".
      if (commonAppModule == null) {
        throw new IllegalStateException(CommonAppModule.class.getCanonicalName() + " must be set");
      }
      if (commonRepositoryModule == null) {
        this.commonRepositoryModule = new CommonRepositoryModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (aMAuthRepositoryModule == null) {
        this.aMAuthRepositoryModule = new AMAuthRepositoryModule();
      }
      if (aMAuthApiModule == null) {
        this.aMAuthApiModule = new AMAuthApiModule();
      }
      // The constructor runs initialize right away. Each build() call returns a new component with
      // its own providers, even when it reuses this Builder and its modules.
      return new DaggerAppDaggerWrapper_AppComponent(this);
    }
  }
}
