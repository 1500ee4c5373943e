/*
 * Supplies the OkHttp client builder: get() resolves all four interceptor providers, then passes
 * the results to the module's provideOkHttpClientBuilder and rejects a null result. All four are
 * pulled on every call, including the Stetho interceptor, which the module only attaches in dev
 * builds. The returned builder is mutable, and the module's client method later calls setters on
 * it before build().
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final CommonRetrofitModule module;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public final Provider<CommonStethoInterceptor> stethoInterceptorProvider;

  // Typed as plain okhttp3.Interceptor. In the module, the method returning that type is
  // provideDownloadInterceptor, which wraps response bodies for progress reporting.
  public final Provider<Interceptor> downloadInterceptorProvider;

  public final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public CommonRetrofitModule_ProvideOkHttpClientBuilderFactory(CommonRetrofitModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CommonStethoInterceptor> stethoInterceptorProvider,
      Provider<Interceptor> downloadInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.downloadInterceptorProvider = downloadInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, loggingInterceptorProvider, stethoInterceptorProvider, downloadInterceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient.Builder provideInstance(CommonRetrofitModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CommonStethoInterceptor> stethoInterceptorProvider,
      Provider<Interceptor> downloadInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    // Java evaluates these arguments left to right, so dependencies are created in the order
    // logging, Stetho, download, user agent. That order only affects creation; the order in which
    // interceptors run is fixed inside the module.
    return proxyProvideOkHttpClientBuilder(module, loggingInterceptorProvider.get(), stethoInterceptorProvider.get(), downloadInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static CommonRetrofitModule_ProvideOkHttpClientBuilderFactory create(
      CommonRetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CommonStethoInterceptor> stethoInterceptorProvider,
      Provider<Interceptor> downloadInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new CommonRetrofitModule_ProvideOkHttpClientBuilderFactory(module, loggingInterceptorProvider, stethoInterceptorProvider, downloadInterceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(CommonRetrofitModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, CommonStethoInterceptor stethoInterceptor,
      Interceptor downloadProgressInterceptor, UserAgentInterceptor userAgentInterceptor) {
    // A null builder from the module throws NullPointerException here with this message, instead
    // of failing later when the client is built from it.
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(httpLoggingInterceptor, stethoInterceptor, downloadProgressInterceptor, userAgentInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
