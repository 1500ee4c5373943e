/*
 * Produces an OfferAPI for injection by resolving a Retrofit builder, an OkHttpClient and
 * Preferences and passing them to ApiModule.provideOfferAPI. The stored module and providers are
 * only read after construction, and they feed the shared static path provideInstance →
 * proxyProvideOfferAPI. Each get() starts a fresh resolution and module call, and a null from the
 * module is turned into an exception.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOfferAPIFactory implements Factory<OfferAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideOfferAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * get() passes its stored module and providers to the static provideInstance, so the instance
   * route and the static route share one code path.
   */
  @Override
  public OfferAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static OfferAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return proxyProvideOfferAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideOfferAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideOfferAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static OfferAPI proxyProvideOfferAPI(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient, Preferences preferences) {
    OfferAPI api = instance.provideOfferAPI(builder, okHttpClient, preferences);
    // A null OfferAPI from the module makes checkNotNull throw a NullPointerException with this
    // message.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
