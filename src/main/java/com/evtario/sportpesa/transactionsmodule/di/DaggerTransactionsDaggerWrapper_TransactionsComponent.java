/*
 * Builds and holds the object graph that TransactionsPresenter needs: preferences, the
 * transactions repository, the user balance repository and an analytics object. The Builder
 * collects the modules, initialize wires each binding into a memoized provider in dependency
 * order, and inject pulls four objects from those providers into a presenter. Every provider is
 * wrapped in DoubleCheck, so each binding is created at most once per component, on its first
 * get(), and then reused. As a result the OkHttp client and the Retrofit builder are shared by the
 * transactions API and the balance API.
 */
package com.evtario.sportpesa.transactionsmodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideContextFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideFabricAnalyticsFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideUserBalanceAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule;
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
import com.evtario.sportpesa.transactionsmodule.data.repository.TMAuthRepository;
import com.evtario.sportpesa.transactionsmodule.di.module.network.TMAuthApiModule;
import com.evtario.sportpesa.transactionsmodule.di.module.network.TMAuthApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.transactionsmodule.di.module.network.TMAuthRepositoryModule;
import com.evtario.sportpesa.transactionsmodule.di.module.network.TMAuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter_MembersInjector;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import com.google.gson.Gson;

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

@SuppressWarnings("ALL")
public final class DaggerTransactionsDaggerWrapper_TransactionsComponent
    implements TransactionsDaggerWrapper.TransactionsComponent {
  /**
   * Each field below is a memoized provider for one binding; all are assigned only in initialize,
   * so they stay null until the constructor has run.
   */
  public Provider<Context> provideContextProvider;

  public Provider<CommonPreferences> provideLocalPreferencesProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<Converter.Factory> provideConverterFactoryProvider;

  public Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  public Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;

  public Provider<AttachmentDownloadListener> providesDownloadListenerProvider;

  public Provider<Interceptor> provideDownloadInterceptorProvider;

  public Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

  public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  public Provider<HostnameVerifier> provideHostnameVerifierProvider;

  public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  /**
   * The single OkHttp client, assembled from the client builder, hostname verifier and SSL socket
   * factory providers; both API providers below are given this same provider.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The auth repository provider is created from this one, so the repository receives the same API
   * instance as any other consumer of this component.
   */
  public Provider<TransactionsUserAPI> provideUserAPIProvider;

  public Provider<TMAuthRepository> provideAuthRepositoryProvider;

  public Provider<UserBalanceAPI> provideUserBalanceAPIProvider;

  public Provider<UserBalanceRepository> provideUserBalanceRepositoryProvider;

  public Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;

  /**
   * The constructor only wires providers from the builder's module fields. Build() checks and
   * defaults those fields first, so a Builder passed here directly must already have every module
   * set, or the factories receive null modules.
   */
  public DaggerTransactionsDaggerWrapper_TransactionsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here, and set at least commonAppModule before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each get() returns the component's single instance, so every presenter injected by this
   * component shares the same preferences, repositories and analytics. The first call also causes
   * the whole network stack behind the two repositories to be created.
   */
  private TransactionsPresenter injectTransactionsPresenter(TransactionsPresenter instance) {
    TransactionsPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
    TransactionsPresenter_MembersInjector.injectAuthRepository(instance, provideAuthRepositoryProvider.get());
    TransactionsPresenter_MembersInjector.injectUserBalanceRepository(instance, provideUserBalanceRepositoryProvider.get());
    TransactionsPresenter_MembersInjector.injectAnalytics(instance, provideFabricAnalyticsProvider.get());
    return instance;
  }

  /**
   * The presenter must already exist; this fills its fields and does not construct it.
   */
  @Override
  public void inject(TransactionsPresenter transactionPresenter) {
    injectTransactionsPresenter(transactionPresenter);
  }

  /**
   * Assignment order matters, because each factory's create captures the provider fields passed to
   * it at that moment, so a provider must be assigned before any line that hands it on. For
   * example, moving the provideUserAPIProvider assignment below provideAuthRepositoryProvider
   * would give the repository factory a null provider, which fails on the first get().
   */
  private void initialize(final Builder builder) {

    // The context comes from the CommonAppModule given to the Builder, and only the preferences
    // binding uses it.
    this.provideContextProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));

    // Preferences are built from the context and later reach both API providers and the presenter,
    // so within a component all of them share one preferences object.
    this.provideLocalPreferencesProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideLocalPreferencesFactory.create(
                builder.commonAppModule, provideContextProvider));

    // Gson feeds only the converter factory, which, together with the Rx call adapter factory,
    // configures the shared Retrofit builder.
    this.provideGsonProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideGsonFactory.create(builder.commonRetrofitModule));

    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideConverterFactoryFactory.create(
                builder.commonRetrofitModule, provideGsonProvider));

    this.provideAdapterFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideAdapterFactoryFactory.create(
                builder.commonRetrofitModule));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(
                builder.commonRetrofitModule,
                provideConverterFactoryProvider,
                provideAdapterFactoryProvider));

    // The next four providers supply the interceptors that the OkHttp client builder takes. The
    // download interceptor depends on the download listener provider, so the listener is assigned
    // before it.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.commonRetrofitModule));

    this.provideStethoInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideStethoInterceptorFactory.create(
                builder.commonRetrofitModule));

    this.providesDownloadListenerProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvidesDownloadListenerFactory.create(
                builder.commonRetrofitModule));

    this.provideDownloadInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideDownloadInterceptorFactory.create(
                builder.commonRetrofitModule, providesDownloadListenerProvider));

    this.provideUserAgentInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideUserAgentInterceptorFactory.create(
                builder.commonRetrofitModule));

    this.provideOkHttpClientBuilderProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideOkHttpClientBuilderFactory.create(
                builder.commonRetrofitModule,
                provideHttpLoggingInterceptorProvider,
                provideStethoInterceptorProvider,
                provideDownloadInterceptorProvider,
                provideUserAgentInterceptorProvider));

    this.provideHostnameVerifierProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideHostnameVerifierFactory.create(
                builder.commonRetrofitModule));

    this.provideSSLSocketFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideSSLSocketFactoryFactory.create(
                builder.commonRetrofitModule));

    // The client combines the configured client builder with the hostname verifier and SSL socket
    // factory from the Retrofit module.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideOkHttpClientFactory.create(
                builder.commonRetrofitModule,
                provideOkHttpClientBuilderProvider,
                provideHostnameVerifierProvider,
                provideSSLSocketFactoryProvider));

    // The transactions API and the user balance API take identical inputs (the shared Retrofit
    // builder, the OkHttp client and the preferences) but come from different modules.
    this.provideUserAPIProvider =
        DoubleCheck.provider(
            TMAuthApiModule_ProvideUserAPIFactory.create(
                builder.tMAuthApiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));

    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(
            TMAuthRepositoryModule_ProvideAuthRepositoryFactory.create(
                builder.tMAuthRepositoryModule, provideUserAPIProvider));

    this.provideUserBalanceAPIProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideUserBalanceAPIFactory.create(
                builder.commonApiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));

    // The balance repository is built on the balance API in the same way that the auth repository
    // is built on the transactions API.
    this.provideUserBalanceRepositoryProvider =
        DoubleCheck.provider(
            CommonRepositoryModule_ProvideUserBalanceRepositoryFactory.create(
                builder.commonRepositoryModule, provideUserBalanceAPIProvider));

    // Analytics depends only on the app module and not on any part of the network chain.
    this.provideFabricAnalyticsProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideFabricAnalyticsFactory.create(builder.commonAppModule));
  }

  /**
   * Collects the modules for one component; each setter rejects null at once and returns the
   * builder for chaining.
   */
  public static final class Builder {
    public CommonAppModule commonAppModule;

    public TMAuthRepositoryModule tMAuthRepositoryModule;

    public TMAuthApiModule tMAuthApiModule;

    public CommonRetrofitModule commonRetrofitModule;

    public CommonApiModule commonApiModule;

    public CommonRepositoryModule commonRepositoryModule;

    public Builder() {}

    /**
     * CommonAppModule is the only required module, because it has no default here; the other five
     * are created with no-arg constructors when unset. For example, builder().build() with nothing
     * set throws IllegalStateException naming CommonAppModule, while
     * builder().commonAppModule(m).build() succeeds. Defaults are stored back into the builder, so
     * a second build() reuses the same module objects.
     */
    public TransactionsDaggerWrapper.TransactionsComponent build() {
      if (commonAppModule == null) {
        throw new IllegalStateException(CommonAppModule.class.getCanonicalName() + " must be set");
      }
      if (tMAuthRepositoryModule == null) {
        this.tMAuthRepositoryModule = new TMAuthRepositoryModule();
      }
      if (tMAuthApiModule == null) {
        this.tMAuthApiModule = new TMAuthApiModule();
      }
      if (commonRetrofitModule == null) {
        this.commonRetrofitModule = new CommonRetrofitModule();
      }
      if (commonRepositoryModule == null) {
        this.commonRepositoryModule = new CommonRepositoryModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      return new DaggerTransactionsDaggerWrapper_TransactionsComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so the error appears at the setter and not
     * as the "must be set" failure from build().
     */
    public Builder commonAppModule(CommonAppModule commonAppModule) {
      if (commonAppModule == null) {
        throw new NullPointerException();
      }
      this.commonAppModule = commonAppModule;
      return this;
    }

    public Builder tMAuthRepositoryModule(TMAuthRepositoryModule tMAuthRepositoryModule) {
      if (tMAuthRepositoryModule == null) {
        throw new NullPointerException();
      }
      this.tMAuthRepositoryModule = tMAuthRepositoryModule;
      return this;
    }

    public Builder tMAuthApiModule(TMAuthApiModule tMAuthApiModule) {
      if (tMAuthApiModule == null) {
        throw new NullPointerException();
      }
      this.tMAuthApiModule = tMAuthApiModule;
      return this;
    }

    public Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule) {
      if (commonRetrofitModule == null) {
        throw new NullPointerException();
      }
      this.commonRetrofitModule = commonRetrofitModule;
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      if (commonApiModule == null) {
        throw new NullPointerException();
      }
      this.commonApiModule = commonApiModule;
      return this;
    }

    public Builder commonRepositoryModule(CommonRepositoryModule commonRepositoryModule) {
      if (commonRepositoryModule == null) {
        throw new NullPointerException();
      }
      this.commonRepositoryModule = commonRepositoryModule;
      return this;
    }
  }
}
