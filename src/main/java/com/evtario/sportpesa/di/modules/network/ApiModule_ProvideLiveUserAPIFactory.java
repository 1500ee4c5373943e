/*
 * Supplies a LiveUserAPI by taking a Retrofit builder, an OkHttpClient and Preferences from three
 * providers and passing them to ApiModule.provideLiveUserAPI. The instance method get() and the
 * static provideInstance both end in proxyProvideLiveUserAPI, which rejects a null result. Nothing
 * is cached here, so every get() asks all three providers again and asks the module for a new
 * value.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLiveUserAPIFactory implements Factory<LiveUserAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideLiveUserAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LiveUserAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static LiveUserAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // Java evaluates arguments left to right, so the builder provider is asked first, then the
    // client, then preferences, all before the module method runs; if one provider throws, the
    // later ones are never reached.
    return proxyProvideLiveUserAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideLiveUserAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideLiveUserAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static LiveUserAPI proxyProvideLiveUserAPI(ApiModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, Preferences preferences) {
    LiveUserAPI api = instance.provideLiveUserAPI(builder, okHttpClient, preferences);
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing null on to the caller.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
