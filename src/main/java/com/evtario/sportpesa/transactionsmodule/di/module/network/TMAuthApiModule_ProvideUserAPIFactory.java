/*
 * Wraps TMAuthApiModule.provideUserAPI as a Factory: each get() asks its three providers for a
 * Retrofit builder, an OkHttp client and preferences, hands them to the module method through
 * proxyProvideUserAPI and rejects a null result. The static create and provideInstance run the
 * same path without needing an existing factory. Nothing is cached here, so any single-instance
 * behaviour has to come from whatever wraps this factory.
 */
package com.evtario.sportpesa.transactionsmodule.di.module.network;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TMAuthApiModule_ProvideUserAPIFactory implements Factory<TransactionsUserAPI> {
  public final TMAuthApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<CommonPreferences> preferencesProvider;

  public TMAuthApiModule_ProvideUserAPIFactory(TMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransactionsUserAPI get() {
    // The providers are asked in parameter order on every call; if one throws, the module method
    // is never reached.
    return proxyProvideUserAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static TMAuthApiModule_ProvideUserAPIFactory create(TMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return new TMAuthApiModule_ProvideUserAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  /** Proxies {@link TMAuthApiModule#provideUserAPI(Retrofit.Builder, OkHttpClient, CommonPreferences)}. */
  public static TransactionsUserAPI proxyProvideUserAPI(TMAuthApiModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, CommonPreferences pref) {
    TransactionsUserAPI api = instance.provideUserAPI(builder, okHttpClient, pref);
    // A null from the module throws NullPointerException with this message, so a caller never
    // receives a null API.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static TransactionsUserAPI provideInstance(TMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    // Same work as get(), but static, for callers that hold the module and providers without a
    // factory.
    return proxyProvideUserAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }
}
