/*
 * Supplies a WatchAndBetAPI by handing a Retrofit builder, an OkHttpClient and Preferences, each
 * taken from its provider, to ApiModule.provideWatchAndBetAPI. Control runs from get() through the
 * static provideInstance into proxyProvideWatchAndBetAPI, which calls the module and rejects a
 * null result. Because the factory stores only the module and the providers, every get() resolves
 * all three dependencies again and asks the module for a new value.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.WatchAndBetAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWatchAndBetAPIFactory implements Factory<WatchAndBetAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideWatchAndBetAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WatchAndBetAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static WatchAndBetAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // Each provider's get() runs here, left to right, before the module is called, so a failure in
    // one provider stops the call before any API is built.
    return proxyProvideWatchAndBetAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideWatchAndBetAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideWatchAndBetAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static WatchAndBetAPI proxyProvideWatchAndBetAPI(ApiModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, Preferences preferences) {
    WatchAndBetAPI api = instance.provideWatchAndBetAPI(builder, okHttpClient, preferences);
    // checkNotNull throws a NullPointerException with this message if the module returned null,
    // and otherwise returns the API unchanged.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
