/*
 * Supplies the finished OkHttpClient: get() resolves a builder, a hostname verifier and an SSL
 * socket factory from their providers, then passes them to the module's provideOkHttpClient and
 * rejects a null result. The module applies the verifier and socket factory to that builder and
 * builds it. Timeouts and interceptors therefore come from whatever the builder provider returns.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final CommonRetrofitModule module;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<HostnameVerifier> hostnameVerifierProvider;

  public final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public CommonRetrofitModule_ProvideOkHttpClientFactory(CommonRetrofitModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, okHttpClientBuilderProvider, hostnameVerifierProvider, sslSocketFactoryProvider);
  }

  public static OkHttpClient provideInstance(CommonRetrofitModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    // If sslSocketFactoryProvider calls the module's provideSSLSocketFactory, that call also sets
    // the process-wide HttpsURLConnection default. The module's client method also looks up the
    // platform trust manager and throws IllegalStateException if none is found.
    return proxyProvideOkHttpClient(module, okHttpClientBuilderProvider.get(), hostnameVerifierProvider.get(), sslSocketFactoryProvider.get());
  }

  public static CommonRetrofitModule_ProvideOkHttpClientFactory create(
      CommonRetrofitModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HostnameVerifier> hostnameVerifierProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new CommonRetrofitModule_ProvideOkHttpClientFactory(module, okHttpClientBuilderProvider, hostnameVerifierProvider, sslSocketFactoryProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(CommonRetrofitModule instance,
      OkHttpClient.Builder okHttpClientBuilder, HostnameVerifier hostnameVerifier,
      SSLSocketFactory sslSocketFactory) {
    // The check only guards against a null client; exceptions from the trust manager lookup
    // propagate to the caller unchanged.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(okHttpClientBuilder, hostnameVerifier, sslSocketFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
