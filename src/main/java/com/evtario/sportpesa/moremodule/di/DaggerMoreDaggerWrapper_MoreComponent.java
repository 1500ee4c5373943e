/*
 * Builds a Dagger object graph for this module's presenters. initialize wires providers from four
 * modules in dependency order, and wraps each in DoubleCheck, so every binding is made at most
 * once per component and then cached. Data flows from Gson to the converter and adapter factories,
 * then into the Retrofit builder. Four interceptors feed the OkHttp client builder, which joins
 * the hostname verifier and SSL socket factory to form the client. The builder and client feed two
 * APIs, and each API feeds one repository. Each inject override hands its presenter to a private
 * helper, which sets fields through the members injectors.
 */
package com.evtario.sportpesa.moremodule.di;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.download.DownloadRepository;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideContextFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideFabricAnalyticsFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideConfigurationAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideDownloadAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule_ProvideAppConfigRepositoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule_ProvideDownloadRepositoryFactory;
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
import com.evtario.sportpesa.moremodule.mvp.MorePresenter;
import com.evtario.sportpesa.moremodule.mvp.MorePresenter_MembersInjector;
import com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingPresenter;
import com.evtario.sportpesa.moremodule.mvp.ResponsibleGamingPresenter_MembersInjector;
import com.evtario.sportpesa.moremodule.mvp.SupportPresenter;
import com.evtario.sportpesa.moremodule.mvp.SupportPresenter_MembersInjector;
import com.evtario.sportpesa.moremodule.mvp.TCPresenter;
import com.evtario.sportpesa.moremodule.mvp.TCPresenter_MembersInjector;
import com.evtario.sportpesa.moremodule.mvp.TrustPresenter;
import com.evtario.sportpesa.moremodule.mvp.TrustPresenter_MembersInjector;
import com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter;
import com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter_MembersInjector;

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

/**
 * Implements MoreComponent, which extends MoreGraph, so one instance serves as the graph that
 * MoreDaggerWrapper caches.
 */
@SuppressWarnings("unchecked")
public final class DaggerMoreDaggerWrapper_MoreComponent implements MoreDaggerWrapper.MoreComponent {
  /**
   * Each provider field is assigned once in initialize; later providers capture it, and the inject
   * helpers read it.
   */
  public Provider<Context> provideContextProvider;

  public Provider<CommonPreferences> provideLocalPreferencesProvider;

  /**
   * Supplies the analytics object given to MorePresenter and SupportPresenter only.
   */
  public Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<Converter.Factory> provideConverterFactoryProvider;

  public Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;

  public Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  public Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;

  /**
   * One cached listener goes both into the download interceptor and into SplashPresenter, so both
   * share a single instance.
   */
  public Provider<AttachmentDownloadListener> providesDownloadListenerProvider;

  public Provider<Interceptor> provideDownloadInterceptorProvider;

  public Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

  public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  public Provider<HostnameVerifier> provideHostnameVerifierProvider;

  public Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  /**
   * Built from the interceptor-laden client builder, the verifier and the socket factory; both API
   * providers share this one client.
   */
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<AppConfigAPI> provideConfigurationAPIProvider;

  public Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  public Provider<DownloadAPI> provideDownloadAPIProvider;

  public Provider<DownloadRepository> provideDownloadRepositoryProvider;

  /**
   * Reached from Builder.build() after default modules are filled in; all wiring happens here,
   * though DoubleCheck creates nothing until a provider's get() first runs.
   */
  public DaggerMoreDaggerWrapper_MoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory takes the provider field's current value at create time, so a
   * provider read before its own assignment would be passed as null.
   */
  private void initialize(final Builder builder) {

    // Context comes from the caller-supplied CommonAppModule, and the preferences provider below
    // depends on it.
    this.provideContextProvider = DoubleCheck.provider(CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));

    this.provideLocalPreferencesProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideLocalPreferencesFactory.create(
                builder.commonAppModule, provideContextProvider));

    this.provideFabricAnalyticsProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideFabricAnalyticsFactory.create(
                builder.commonAppModule));

    // Gson is used only by the converter factory, so it comes first in the Retrofit chain.
    this.provideGsonProvider = DoubleCheck.provider(CommonRetrofitModule_ProvideGsonFactory.create(builder.commonRetrofitModule));

    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideConverterFactoryFactory.create(
                builder.commonRetrofitModule, provideGsonProvider));

    this.provideAdapterFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideAdapterFactoryFactory.create(
                builder.commonRetrofitModule));

    // Because this builder is cached, both API providers below receive the very same
    // Retrofit.Builder object.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(
                builder.commonRetrofitModule,
                provideConverterFactoryProvider,
                provideAdapterFactoryProvider));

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

    // Takes the listener provider, so providesDownloadListenerProvider must already be assigned
    // above.
    this.provideDownloadInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideDownloadInterceptorFactory.create(
                builder.commonRetrofitModule, providesDownloadListenerProvider));

    this.provideUserAgentInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideUserAgentInterceptorFactory.create(
                builder.commonRetrofitModule));

    // Four interceptors feed the client builder: HTTP logging, Stetho, download and user agent.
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

    // Combines the cached client builder with the hostname verifier and SSL socket factory; none
    // of them is built until the client is first requested.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideOkHttpClientFactory.create(
                builder.commonRetrofitModule,
                provideOkHttpClientBuilderProvider,
                provideHostnameVerifierProvider,
                provideSSLSocketFactoryProvider));

    // Both APIs take the shared Retrofit builder and client, and each API is created once per
    // component.
    this.provideConfigurationAPIProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideConfigurationAPIFactory.create(
                builder.commonApiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider));

    // Each repository wraps one API, and both repositories are read only by injectSplashPresenter.
    this.provideAppConfigRepositoryProvider =
        DoubleCheck.provider(
            CommonRepositoryModule_ProvideAppConfigRepositoryFactory.create(
                builder.commonRepositoryModule, provideConfigurationAPIProvider));

    this.provideDownloadAPIProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideDownloadAPIFactory.create(
                builder.commonApiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider));

    this.provideDownloadRepositoryProvider =
        DoubleCheck.provider(
            CommonRepositoryModule_ProvideDownloadRepositoryFactory.create(
                builder.commonRepositoryModule, provideDownloadAPIProvider));
  }

  /**
   * Every inject override delegates to a private helper whose return value is dropped, because
   * injection sets fields on the passed presenter in place.
   */
  @Override
  public void inject(MorePresenter presenter) {
    injectMorePresenter(presenter);
  }

  @Override
  public void inject(ResponsibleGamingPresenter presenter) {
    injectResponsibleGamingPresenter(presenter);
  }

  @Override
  public void inject(SplashPresenter presenter) {
    injectSplashPresenter(presenter);
  }

  @Override
  public void inject(SupportPresenter presenter) {
    injectSupportPresenter(presenter);
  }

  @Override
  public void inject(TCPresenter presenter) {
    injectTCPresenter(presenter);
  }

  @Override
  public void inject(TrustPresenter presenter) {
    injectTrustPresenter(presenter);
  }

  /**
   * The first get() here creates the context and the preferences if nothing has requested them
   * yet; later injections reuse the same cached instances.
   */
  private MorePresenter injectMorePresenter(MorePresenter instance) {
    MorePresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
    MorePresenter_MembersInjector.injectAnalytics(
        instance, provideFabricAnalyticsProvider.get());
    return instance;
  }

  /**
   * Needs only preferences, so injecting this presenter never causes the network chain to be
   * built.
   */
  private ResponsibleGamingPresenter injectResponsibleGamingPresenter(
      ResponsibleGamingPresenter instance) {
    ResponsibleGamingPresenter_MembersInjector.injectPref(
        instance, provideLocalPreferencesProvider.get());
    return instance;
  }

  /**
   * The only helper that pulls in the network graph. For example, the first injectSplashPresenter
   * builds Gson, the converter, the adapter, the Retrofit builder, four interceptors, the
   * verifier, the socket factory and the client once for the config repository. The download
   * repository then reuses all of them, and so does the listener that was already created for the
   * interceptor.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectRepository(
        instance, provideAppConfigRepositoryProvider.get());
    SplashPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
    SplashPresenter_MembersInjector.injectDownloadRepository(
        instance, provideDownloadRepositoryProvider.get());
    SplashPresenter_MembersInjector.injectAttachmentDownload(
        instance, providesDownloadListenerProvider.get());
    return instance;
  }

  private SupportPresenter injectSupportPresenter(SupportPresenter instance) {
    SupportPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
    SupportPresenter_MembersInjector.injectAnalytics(
        instance, provideFabricAnalyticsProvider.get());
    return instance;
  }

  /**
   * TC and Trust presenters get the same cached preferences instance as every other presenter
   * here.
   */
  private TCPresenter injectTCPresenter(TCPresenter instance) {
    TCPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
    return instance;
  }

  private TrustPresenter injectTrustPresenter(TrustPresenter instance) {
    TrustPresenter_MembersInjector.injectPref(instance, provideLocalPreferencesProvider.get());
    return instance;
  }

  /**
   * Gathers the four modules; each setter rejects null with NullPointerException and returns this
   * for chaining.
   */
  public static final class Builder {
    public CommonAppModule commonAppModule;

    public CommonRepositoryModule commonRepositoryModule;

    public CommonApiModule commonApiModule;

    public CommonRetrofitModule commonRetrofitModule;

    public Builder() {}

    /**
     * Only commonAppModule has no default here, and the shown code builds it with a Context. The
     * other three fall back to no-arg instances, so builder().commonAppModule(m).build() yields
     * new repository, API and Retrofit modules.
     */
    public MoreDaggerWrapper.MoreComponent build() {
      if (commonAppModule == null) {
        throw new IllegalStateException(
            CommonAppModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored back into the builder, so calling build() twice reuses the same module
      // objects in both components.
      if (commonRepositoryModule == null) {
        this.commonRepositoryModule = new CommonRepositoryModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (commonRetrofitModule == null) {
        this.commonRetrofitModule = new CommonRetrofitModule();
      }
      return new DaggerMoreDaggerWrapper_MoreComponent(this);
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

    public Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule) {
      if (commonRetrofitModule == null) {
        throw new NullPointerException();
      }
      this.commonRetrofitModule = commonRetrofitModule;
      return this;
    }
  }
}
