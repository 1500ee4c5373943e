package di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.moremodule.di.DaggerMoreDaggerWrapper_MoreComponent;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import analytics.AnalyticsTracker;
import com.evtario.sportpesa.commonmodule.data.preferences.AuthPreferences;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.authmodule.di.DaggerAuthDaggerWrapper_AuthComponent;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import push.SocketManager;
import repository.ApiRepository;
import serialization.Serializer;

import chips.ChipsRepository;

import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;
import com.evtario.sportpesa.fundsmodule.di.DaggerFundsDaggerWrapper_FundsComponent;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import funds.casino.CasinoRepository;
import funds.casino.CasinoRepositoryImpl;

import navigation.Navigator;

/**
 * Provider graph of the MVVM screens, and the static field that holds it. The view models read
 * their dependencies from AppComponent.graph; the Application builds it in onCreate, after the
 * Dagger graphs, and each provider hands on to the provider of the Dagger graph that already
 * builds the object, so both worlds share one instance.
 *
 * A provider is added in two lines, a public field and its assignment in the constructor:
 *
 *     public Provider<CashInRepository> cashInRepositoryProvider;
 *     ...
 *     this.cashInRepositoryProvider = funds.provideCashInRepositoryProvider;
 *
 * where funds is the Dagger graph it needs, taken from its wrapper in init (here
 * FundsDaggerWrapper.getComponent(context)) and passed in. Its view models then import
 * di.AppComponent in place of their holder and graph names; a holder field of another name
 * (component, instance, ...) is one more static field, set next to graph in init.
 */
public final class AppComponent {

    /**
     * Stays null until init first runs.
     */
    public static AppComponent graph;

    /**
     * The same graph under the holder name other view models read.
     */
    public static AppComponent component;

    public Provider<AppConfigRepository> configServiceProvider;

    public Provider<CommonPreferences> preferencesProvider;

    public Provider<Navigator> navigatorProvider;

    public Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider;

    public Provider<FirebaseCustomAnalytics> analyticsProvider;

    // The analytics sender under the name the funds view models read, and the casino
    // wallet and chips of the chips screens, built on the funds graph's Retrofit
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<CasinoRepository> casinoRepositoryProvider;
    public Provider<ChipsRepository> chipsRepositoryProvider;

    public AppComponent(DaggerMoreDaggerWrapper_MoreComponent more) {
        this.configServiceProvider = more.provideAppConfigRepositoryProvider;
        this.preferencesProvider = more.provideLocalPreferencesProvider;
        this.navigatorProvider = DoubleCheck.provider(Navigator::new);
        this.attachmentDownloadListenerProvider = more.providesDownloadListenerProvider;
        this.analyticsProvider = more.provideFabricAnalyticsProvider;
        this.analyticsTrackerProvider = (Provider) more.provideFabricAnalyticsProvider;
    }

    /**
     * Builds the graph anew over the Dagger graphs that the wrappers hold (each wrapper builds its
     * graph on its first call). The Application calls it in onCreate, after the Dagger graphs.
     */
    public static AppComponent init(Context context) {
        graph = new AppComponent(
                (DaggerMoreDaggerWrapper_MoreComponent) MoreDaggerWrapper.getComponent(context));
        graph.funds((DaggerFundsDaggerWrapper_FundsComponent) FundsDaggerWrapper.getComponent(context));
        graph.casino((DaggerFundsDaggerWrapper_FundsComponent) FundsDaggerWrapper.getComponent(context));
        component = graph;
        utils.ViewUtils.appComponent = graph;
        registration(context);
        return graph;
    }

    // The holder names and providers the registration, reset and
    // recovery view models read

    /** The graph under the other holder names those view models read. */
    public static AppComponent authComponent;
    public static AppComponent authModuleComponent;
    public static AppComponent instance;

    /**
     * The auth service's repository (repository.ApiRepository). The decompiled registration view
     * models name it apiRepositoryProvider, which holds the casino's own repository
     * (cc.ApiRepository); they read it here under their other name.
     */
    public Provider<ApiRepository> repositoryProvider;
    public Provider<AMAuthRepository> authRepositoryProvider;
    /** The analytics sender (analyticsTrackerProvider) under another name. */
    public Provider<AnalyticsTracker> trackerProvider;
    public Provider<PreferencesStore> preferencesStoreProvider;
    public Provider<AuthPreferences> authPreferencesProvider;
    public Provider<AuthPreferences> sessionStoreProvider;
    public Provider<AuthPreferences> configManagerProvider;
    public Provider<Serializer> serializerProvider;
    public Provider<Context> contextProvider;
    public Provider<SocketManager> pushManagerProvider;
    public Provider<SocketManager> socketManagerProvider;
    /** The auth graph's Gson (gsonProvider holds the casino's Gson name, hb.n_2). */
    public Provider<com.google.gson.Gson> authGsonProvider;

    /**
     * Sets the registration providers over the auth Dagger graph (its user API, repository,
     * preferences and context), so the view models share the presenters' instances.
     */
    public static void registration(Context context) {
        DaggerAuthDaggerWrapper_AuthComponent auth =
                (DaggerAuthDaggerWrapper_AuthComponent) AuthDaggerWrapper.getComponent(context);
        AppComponent g = graph;
        authComponent = g;
        authModuleComponent = g;
        instance = g;
        g.authRepositoryProvider = auth.provideAuthRepositoryProvider;
        g.repositoryProvider = DoubleCheck.provider(
                () -> new ApiRepository(auth.provideUserAPIProvider.get(), auth.provideAuthRepositoryProvider.get()));
        g.trackerProvider = g.analyticsTrackerProvider;
        g.preferencesStoreProvider = () -> g.preferencesProvider.get();
        g.authPreferencesProvider = () -> (AuthPreferences) g.preferencesProvider.get();
        g.sessionStoreProvider = g.authPreferencesProvider;
        g.configManagerProvider = g.authPreferencesProvider;
        g.serializerProvider = DoubleCheck.provider(() -> new Serializer(auth.provideGsonProvider.get()));
        g.contextProvider = auth.provideContextProvider;
        g.pushManagerProvider = DoubleCheck.provider(SocketManager::new);
        g.socketManagerProvider = g.pushManagerProvider;
        g.authGsonProvider = auth.provideGsonProvider;
    }

    /** The funds providers. The casino wallet answers under the config's webUrl. */
    public void funds(DaggerFundsDaggerWrapper_FundsComponent funds) {
        this.casinoRepositoryProvider = DoubleCheck.provider(() -> new CasinoRepositoryImpl(
                funds.provideRetrofitBuilderProvider.get()
                        .baseUrl(funds.provideLocalPreferencesProvider.get().getAppConfig().getWebUrl())
                        .client(funds.provideOkHttpClientProvider.get())
                        .build()
                        .create(FundsCasinoAPI.class)));
        this.chipsRepositoryProvider = DoubleCheck.provider(
                () -> new ChipsRepository(funds.provideUserBalanceAPIProvider.get()));
    }

    // The casino service (game history and chips, under webUrl)
    public Provider<com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI> casinoApiProvider;
    public Provider<hb.n_2> gsonProvider;
    public Provider<cc.ApiRepository> apiRepositoryProvider;
    public Provider<com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse> appConfigProvider;

    /** The casino providers, built on the funds graph's Retrofit and preferences. */
    public void casino(DaggerFundsDaggerWrapper_FundsComponent funds) {
        this.casinoApiProvider = DoubleCheck.provider(() -> funds.provideRetrofitBuilderProvider.get()
                .baseUrl(funds.provideLocalPreferencesProvider.get().getAppConfig().getWebUrl())
                .client(funds.provideOkHttpClientProvider.get())
                .build()
                .create(com.evtario.sportpesa.gamesmodule.data.network.CasinoAPI.class));
        this.gsonProvider = DoubleCheck.provider(hb.n_2::new);
        this.apiRepositoryProvider = DoubleCheck.provider(() -> new cc.ApiRepository(casinoApiProvider.get()));
        this.appConfigProvider = () -> funds.provideLocalPreferencesProvider.get().getAppConfig();
    }

    // The auth repository under the name the app.auth.profile
    // presenters read; the Application builds the auth Dagger graph before this graph

    public Provider<com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository> profileApiProvider =
            () -> ((com.evtario.sportpesa.authmodule.di.DaggerAuthDaggerWrapper_AuthComponent)
                    com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper.getAppGraph()).provideAuthRepositoryProvider.get();

    // The app graph's preferences (with the bet-history filter),
    // under the name the bet-history presenters and the bet-slip share and settings view models read;
    // the bet repository for the bet-history presenters

    public Provider<com.evtario.sportpesa.data.preferences.Preferences> appPreferencesProvider =
            () -> ((com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent)
                    com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph()).provideLocalPreferencesProvider.get();

    public Provider<com.evtario.sportpesa.data.repository.auth.AuthRepository> userRepositoryProvider =
            () -> ((com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent)
                    com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph()).provideAuthRepositoryProvider.get();

    /** The bet details presenter's session, bet, Lucky Numbers, BetGames and draw-result sources. */
    public Provider<com.evtario.sportpesa.data.preferences.Preferences> userSessionProvider = () -> appPreferencesProvider.get();

    /** The favourite matches presenter's offer repository (its matches by team and their markets). */
    public Provider<com.evtario.sportpesa.data.repository.offer.OfferRepositoryImpl> favoriteRepositoryProvider =
            () -> (com.evtario.sportpesa.data.repository.offer.OfferRepositoryImpl)
                    ((com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent)
                            com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph()).provideOfferRepositoryProvider.get();

    public Provider<com.evtario.sportpesa.data.repository.auth.AuthRepositoryImpl> betDetailsRepositoryProvider =
            () -> (com.evtario.sportpesa.data.repository.auth.AuthRepositoryImpl) userRepositoryProvider.get();

    public Provider<com.evtario.sportpesa.data.repository.lucky_numbers.LNRepositoryImpl> betLnRepositoryProvider =
            () -> (com.evtario.sportpesa.data.repository.lucky_numbers.LNRepositoryImpl)
                    ((com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent)
                            com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph()).provideLuckyNumbersRepositoryProvider.get();

    public Provider<com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository> resultRepositoryProvider =
            () -> betLnRepositoryProvider.get();

    public Provider<app.sports.betting.data.repository.bg.BetBgRepository> betBgRepositoryProvider = DoubleCheck.provider(() -> {
        com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent app =
                (com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent) com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph();
        return new app.sports.betting.data.repository.bg.BetBgRepository(app.provideRetrofitBuilderProvider.get()
                .baseUrl(app.provideLocalPreferencesProvider.get().getAppConfig().getUserService())
                .client(app.provideOkHttpClientProvider.get())
                .build()
                .create(app.sports.betting.data.repository.bg.BetGamesHistoryAPI.class));
    });

    /** The Betgames widget's token and parameters, on the user service. */
    public Provider<repository.BetgamesRepository> betgamesRepositoryProvider = DoubleCheck.provider(() -> {
        com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent app =
                (com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent) com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph();
        return new repository.BetgamesRepository(app.provideRetrofitBuilderProvider.get()
                .baseUrl(app.provideLocalPreferencesProvider.get().getAppConfig().getUserService())
                .client(app.provideOkHttpClientProvider.get())
                .build()
                .create(repository.BetgamesAPI.class));
    });

    /** The bet cash-out service; its routes are absolute paths, on the user service's host. */
    public Provider<com.evtario.sportpesa.data.network.api.CashOutAPI> cashOutApiProvider = DoubleCheck.provider(() -> {
        com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent app =
                (com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent) com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph();
        return app.provideRetrofitBuilderProvider.get()
                .baseUrl(app.provideLocalPreferencesProvider.get().getAppConfig().getUserService())
                .client(app.provideOkHttpClientProvider.get())
                .build()
                .create(com.evtario.sportpesa.data.network.api.CashOutAPI.class);
    });

    /** The share service of the bet history, under the config's bet-slip share URL. */
    public Provider<retrofit2.Retrofit> betSlipShareRetrofitProvider = DoubleCheck.provider(() -> {
        com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent app =
                (com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent) com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph();
        return app.provideRetrofitBuilderProvider.get()
                .baseUrl(app.provideLocalPreferencesProvider.get().getAppConfig().getBetSlipShareUrl())
                .client(app.provideOkHttpClientProvider.get())
                .build();
    });

    /**
     * The match lists' view model: the offer service (games, their markets, the default markets),
     * the unified offer service under the offerService URL (top teams, popular games) and the user
     * service.
     */
    public Provider<games.MatchesRepository> matchesRepositoryProvider = DoubleCheck.provider(() -> {
        com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent app =
                (com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent) com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph();
        return new games.MatchesRepository(app.provideOfferRepositoryProvider.get(), app.provideOfferAPIProvider.get());
    });

    public Provider<popular.PopularGamesRepository> popularGamesRepositoryProvider = DoubleCheck.provider(() -> {
        com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent app =
                (com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent) com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph();
        return new popular.PopularGamesRepositoryImpl(app.provideRetrofitBuilderProvider.get()
                .baseUrl(app.provideLocalPreferencesProvider.get().getAppConfig().getOfferService())
                .client(app.provideOkHttpClientProvider.get())
                .build()
                .create(com.evtario.sportpesa.data.network.api.UnifiedOfferAPI.class));
    });

    public Provider<repository.MarketsApi> marketsApiProvider = DoubleCheck.provider(() -> new repository.MarketsApi(
            ((com.evtario.sportpesa.di.DaggerAppDaggerWrapper_AppComponent)
                    com.evtario.sportpesa.di.AppDaggerWrapper.getAppGraph()).provideUserAPIProvider.get()));
}
