/*
 * Wires the funds module's object graph: the constructor turns the four modules held by a
 * ComponentBuilder into one provider per dependency and stores each provider in a public field.
 * Providers are created in dependency order, because each factory receives providers assigned on
 * earlier lines; moving a step above one it uses would pass a null field. The network chain runs
 * from the gson factory through the converter to the Retrofit builder, and from the interceptors
 * through the OkHttp builder to the client. The Retrofit builder, the client and app config then
 * feed the user-balance API and each of the four funds APIs, and each API provider feeds its
 * repository. No provider's get() is called here, so construction only links factories.
 */
package injection;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import common.data.device.DeviceInfo;
import common.data.prefs.CacheStoreInterface;
import common.data.repository.balance.BalanceRepository;
import common.di.ProvideCacheStoreFactory;
import common.di.ProvideContextFactory;
import common.di.ProvideDeviceInfoFactory;
import common.di.modules.AuthInterceptor;
import common.di.modules.HeaderInterceptor;
import common.di.modules.ProvideAppConfigFactory;
import common.di.modules.ProvideAttachmentDownloadListenerFactory;
import common.di.modules.ProvideAuthInterceptorFactory;
import common.di.modules.ProvideBalanceRepositoryFactory;
import common.di.modules.ProvideCallAdapterFactoryFactory;
import common.di.modules.ProvideConverterFactoryFactory;
import common.di.modules.ProvideGsonFactory;
import common.di.modules.ProvideHeaderInterceptorFactory;
import common.di.modules.ProvideHostnameVerifierFactory;
import common.di.modules.ProvideInterceptorFactory;
import common.di.modules.ProvideLoggingInterceptorFactory;
import common.di.modules.ProvideOkHttpBuilderFactory;
import common.di.modules.ProvideOkHttpClientFactory;
import common.di.modules.ProvideRetrofitBuilderFactory;
import common.di.modules.ProvideSslSocketFactoryFactory;
import common.di.modules.ProvideUserBalanceApiFactory;
import common.di.modules.ProvideUserBalanceListenerFactory;
import common.di.modules.ProvideUserSessionFactory;
import common.util.session.UserSession;
import e.g.c.r;
import funds.cashin.CashInApiHolder;
import funds.casino.CasinoRepository;
import funds.user.FundsUserRepository;
import injection.module.ProvideCashInApiFactory;
import injection.module.ProvideCashInRepositoryFactory;
import injection.module.ProvideCashOutApiFactory;
import injection.module.ProvideCashOutRepositoryFactory;
import injection.module.ProvideCasinoRepositoryFactory;
import injection.module.ProvideFundsCasinoApiFactory;
import injection.module.ProvideFundsUserApiFactory;
import injection.module.ProvideFundsUserRepositoryFactory;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class FundsComponentImpl implements FundsComponent {
  public Provider<Context> contextProvider;

  public Provider<CacheStoreInterface> preferencesStoreProvider;

  /**
   * Its element type is r; the same provider is passed to both the converter factory and the auth
   * interceptor factory.
   */
  public Provider<r> gsonProvider;

  public Provider<Converter.Factory> converterFactoryProvider;

  public Provider<RxJavaCallAdapterFactory> rxCallAdapterFactoryProvider;

  public Provider<Retrofit.Builder> retrofitBuilderProvider;

  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<UserSession> userSessionProvider;

  public Provider<AttachmentDownloadListener> attachmentDownloadListenerProvider;

  public Provider<Interceptor> interceptorProvider;

  public Provider<HeaderInterceptor> headerInterceptorProvider;

  public Provider<UserBalanceAndChipsListener> userBalanceListenerProvider;

  public Provider<AuthInterceptor> authInterceptorProvider;

  public Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public Provider<HostnameVerifier> hostnameVerifierProvider;

  public Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<AppConfigResponse> appConfigProvider;

  public Provider<UserBalanceAPI> userBalanceApiProvider;

  /**
   * Named for chips but typed as BalanceRepository; built from userBalanceApiProvider.
   */
  public Provider<BalanceRepository> chipsRepositoryProvider;

  public Provider<FundsUserAPI> fundsUserApiProvider;

  public Provider<FundsUserRepository> fundsUserRepositoryProvider;

  public Provider<CashInAPI> cashInApiProvider;

  /**
   * Supplies CashInApiHolder instances through ProvideCashInRepositoryFactory, although the field
   * is named as a repository.
   */
  public Provider<CashInApiHolder> cashInRepositoryProvider;

  public Provider<CashOutAPI> cashOutApiProvider;

  public Provider<CashOutRepository> cashOutRepositoryProvider;

  /**
   * Depends only on appModule; no other provider in this constructor receives it.
   */
  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FundsCasinoAPI> fundsCasinoApiProvider;

  /**
   * Typed as CasinoRepository, which declares no methods; code that needs the transfer calls works
   * with CasinoRepositoryImpl.
   */
  public Provider<CasinoRepository> casinoRepositoryProvider;

  // Every factory is wrapped in a double-check provider unless it already is one
  @SuppressWarnings({"unchecked", "rawtypes"})
  public FundsComponentImpl(ComponentBuilder builder, AccessMarker marker) {
    // Root of the graph: reads only builder.appModule, which FundsComponentProvider creates from
    // the caller's Context, and contextProvider is needed before the cache store step.
    Provider contextFactory = new ProvideContextFactory(builder.appModule);
    Object uninitialized = f.a.a.c;
    this.contextProvider =
        contextFactory instanceof f.a.a ? contextFactory : new f.a.a(contextFactory);
    // Must follow the assignment of contextProvider, because this factory receives that field; the
    // resulting store later feeds both app config and the user-balance API.
    Provider preferencesFactory =
        new ProvideCacheStoreFactory(builder.appModule, contextProvider);
    this.preferencesStoreProvider =
        preferencesFactory instanceof f.a.a ? preferencesFactory : new f.a.a(preferencesFactory);
    // Depends on nothing but networkModule; it comes early because the converter and auth
    // interceptor factories both take gsonProvider.
    Provider gsonFactory = new ProvideGsonFactory(builder.networkModule);
    this.gsonProvider =
        gsonFactory instanceof f.a.a ? gsonFactory : new f.a.a(gsonFactory);
    Provider converterFactory =
        new ProvideConverterFactoryFactory(builder.networkModule, gsonProvider);
    this.converterFactoryProvider =
        converterFactory instanceof f.a.a ? converterFactory : new f.a.a(converterFactory);
    // Needs only networkModule; it is paired with the converter factory for the Retrofit builder
    // below.
    Provider callAdapterFactory = new ProvideCallAdapterFactoryFactory(builder.networkModule);
    this.rxCallAdapterFactoryProvider =
        callAdapterFactory instanceof f.a.a ? callAdapterFactory : new f.a.a(callAdapterFactory);
    // Combines the converter and call-adapter providers; this one builder provider is later given
    // to the user-balance API and to all four funds API factories.
    Provider retrofitBuilderFactory =
        new ProvideRetrofitBuilderFactory(
                builder.networkModule,
                converterFactoryProvider,
                rxCallAdapterFactoryProvider);
    this.retrofitBuilderProvider =
        retrofitBuilderFactory instanceof f.a.a
            ? retrofitBuilderFactory
            : new f.a.a(retrofitBuilderFactory);
    // The logging and session factories need only networkModule; both go into the OkHttp builder
    // at the create call below.
    Provider loggingFactory = new ProvideLoggingInterceptorFactory(builder.networkModule);
    this.loggingInterceptorProvider =
        loggingFactory instanceof f.a.a ? loggingFactory : new f.a.a(loggingFactory);
    Provider userSessionFactory = new ProvideUserSessionFactory(builder.networkModule);
    this.userSessionProvider =
        userSessionFactory instanceof f.a.a ? userSessionFactory : new f.a.a(userSessionFactory);
    // Assigned before the generic interceptor factory, which takes
    // attachmentDownloadListenerProvider as its second argument.
    Provider attachmentFactory =
        new ProvideAttachmentDownloadListenerFactory(builder.networkModule);
    this.attachmentDownloadListenerProvider =
        attachmentFactory instanceof f.a.a ? attachmentFactory : new f.a.a(attachmentFactory);
    Provider interceptorFactory =
        new ProvideInterceptorFactory(
                builder.networkModule, attachmentDownloadListenerProvider);
    this.interceptorProvider =
        interceptorFactory instanceof f.a.a ? interceptorFactory : new f.a.a(interceptorFactory);
    Provider headerFactory = new ProvideHeaderInterceptorFactory(builder.networkModule);
    this.headerInterceptorProvider =
        headerFactory instanceof f.a.a ? headerFactory : new f.a.a(headerFactory);
    // Needed before the auth interceptor step, which takes this listener together with
    // gsonProvider.
    Provider balanceListenerFactory = new ProvideUserBalanceListenerFactory(builder.networkModule);
    this.userBalanceListenerProvider =
        balanceListenerFactory instanceof f.a.a
            ? balanceListenerFactory
            : new f.a.a(balanceListenerFactory);
    Provider authFactory =
        new ProvideAuthInterceptorFactory(
                builder.networkModule,
                userBalanceListenerProvider,
                gsonProvider);
    this.authInterceptorProvider =
        authFactory instanceof f.a.a ? authFactory : new f.a.a(authFactory);
    // Obtained through the static create method instead of a constructor, yet still checked and
    // wrapped like the others. It gathers five providers (logging, user session, generic
    // interceptor, header and auth), so all five must already be assigned.
    Provider okHttpBuilderFactory =
        ProvideOkHttpBuilderFactory.create(
                builder.networkModule,
                loggingInterceptorProvider,
                userSessionProvider,
                interceptorProvider,
                headerInterceptorProvider,
                authInterceptorProvider);
    this.okHttpBuilderProvider =
        okHttpBuilderFactory instanceof f.a.a
            ? okHttpBuilderFactory
            : new f.a.a(okHttpBuilderFactory);
    // The hostname verifier and SSL socket factory come only from networkModule and are used only
    // by the client factory below.
    Provider hostnameFactory = new ProvideHostnameVerifierFactory(builder.networkModule);
    this.hostnameVerifierProvider =
        hostnameFactory instanceof f.a.a ? hostnameFactory : new f.a.a(hostnameFactory);
    Provider sslFactory = new ProvideSslSocketFactoryFactory(builder.networkModule);
    this.sslSocketFactoryProvider =
        sslFactory instanceof f.a.a ? sslFactory : new f.a.a(sslFactory);
    // The client depends on the OkHttp builder plus both TLS providers; its provider is shared by
    // the user-balance API and every funds API factory.
    Provider okHttpClientFactory =
        new ProvideOkHttpClientFactory(
                builder.networkModule,
                okHttpBuilderProvider,
                hostnameVerifierProvider,
                sslSocketFactoryProvider);
    this.okHttpClientProvider =
        okHttpClientFactory instanceof f.a.a
            ? okHttpClientFactory
            : new f.a.a(okHttpClientFactory);
    // App config comes from databaseModule and the cache store, not from the network chain, so it
    // joins the context branch to every API factory that follows.
    Provider appConfigFactory =
        new ProvideAppConfigFactory(builder.databaseModule, preferencesStoreProvider);
    this.appConfigProvider =
        appConfigFactory instanceof f.a.a ? appConfigFactory : new f.a.a(appConfigFactory);
    // Also built by a static create; it needs the Retrofit builder, the client, the cache store
    // and app config, all assigned above.
    Provider userBalanceApiFactory =
        ProvideUserBalanceApiFactory.create(
                builder.databaseModule,
                retrofitBuilderProvider,
                okHttpClientProvider,
                preferencesStoreProvider,
                appConfigProvider);
    this.userBalanceApiProvider =
        userBalanceApiFactory instanceof f.a.a
            ? userBalanceApiFactory
            : new f.a.a(userBalanceApiFactory);
    // Last step of the balance branch; nothing later in this constructor depends on it.
    Provider chipsRepositoryFactory =
        new ProvideBalanceRepositoryFactory(builder.databaseModule, userBalanceApiProvider);
    this.chipsRepositoryProvider =
        chipsRepositoryFactory instanceof f.a.a
            ? chipsRepositoryFactory
            : new f.a.a(chipsRepositoryFactory);
    // Each funds API factory, here and for cash-in, cash-out and casino below, takes apiModule
    // plus the same three providers: the Retrofit builder, the client and app config.
    Provider fundsUserApiFactory =
        new ProvideFundsUserApiFactory(
                builder.apiModule,
                retrofitBuilderProvider,
                okHttpClientProvider,
                appConfigProvider);
    this.fundsUserApiProvider =
        fundsUserApiFactory instanceof f.a.a
            ? fundsUserApiFactory
            : new f.a.a(fundsUserApiFactory);
    // Each repository factory gets apiModule and only its own API provider, so every API step has
    // to come before its repository step.
    Provider fundsUserRepositoryFactory =
        new ProvideFundsUserRepositoryFactory(builder.apiModule, fundsUserApiProvider);
    this.fundsUserRepositoryProvider =
        fundsUserRepositoryFactory instanceof f.a.a
            ? fundsUserRepositoryFactory
            : new f.a.a(fundsUserRepositoryFactory);
    Provider cashInApiFactory =
        new ProvideCashInApiFactory(
                builder.apiModule,
                retrofitBuilderProvider,
                okHttpClientProvider,
                appConfigProvider);
    this.cashInApiProvider =
        cashInApiFactory instanceof f.a.a ? cashInApiFactory : new f.a.a(cashInApiFactory);
    // The field it fills is typed Provider<CashInApiHolder>, so the cash-in side gets a holder of
    // the API rather than a repository with methods.
    Provider cashInRepositoryFactory =
        new ProvideCashInRepositoryFactory(builder.apiModule, cashInApiProvider);
    this.cashInRepositoryProvider =
        cashInRepositoryFactory instanceof f.a.a
            ? cashInRepositoryFactory
            : new f.a.a(cashInRepositoryFactory);
    Provider cashOutApiFactory =
        new ProvideCashOutApiFactory(
                builder.apiModule,
                retrofitBuilderProvider,
                okHttpClientProvider,
                appConfigProvider);
    this.cashOutApiProvider =
        cashOutApiFactory instanceof f.a.a ? cashOutApiFactory : new f.a.a(cashOutApiFactory);
    // Depends on cashOutApiProvider from the step just above.
    Provider cashOutRepositoryFactory =
        new ProvideCashOutRepositoryFactory(builder.apiModule, cashOutApiProvider);
    this.cashOutRepositoryProvider =
        cashOutRepositoryFactory instanceof f.a.a
            ? cashOutRepositoryFactory
            : new f.a.a(cashOutRepositoryFactory);
    // Needs only appModule, so no other step constrains its place in the sequence.
    Provider deviceInfoFactory = new ProvideDeviceInfoFactory(builder.appModule);
    this.deviceInfoProvider =
        deviceInfoFactory instanceof f.a.a ? deviceInfoFactory : new f.a.a(deviceInfoFactory);
    Provider fundsCasinoApiFactory =
        new ProvideFundsCasinoApiFactory(
                builder.apiModule,
                retrofitBuilderProvider,
                okHttpClientProvider,
                appConfigProvider);
    this.fundsCasinoApiProvider =
        fundsCasinoApiFactory instanceof f.a.a
            ? fundsCasinoApiFactory
            : new f.a.a(fundsCasinoApiFactory);
    // Final step; the casino repository takes fundsCasinoApiProvider, assigned just above.
    Provider casinoRepositoryFactory =
        new ProvideCasinoRepositoryFactory(builder.apiModule, fundsCasinoApiProvider);
    this.casinoRepositoryProvider =
        casinoRepositoryFactory instanceof f.a.a
            ? casinoRepositoryFactory
            : new f.a.a(casinoRepositoryFactory);
  }
}
