/*
 * Produces LiveOfferAPI instances from ApiModule's live-offer provider. get() takes fresh values
 * from the builder, client and Preferences providers, calls provideLiveOfferAPI with them, and
 * rejects null. The factory holds no result, so every get() yields a newly built service.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLiveOfferAPIFactory implements Factory<LiveOfferAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideLiveOfferAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LiveOfferAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  /**
   * Equivalent to the constructor and equally lazy: the providers are stored, not called.
   */
  public static ApiModule_ProvideLiveOfferAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideLiveOfferAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static LiveOfferAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // The builder provider is called first, then the client, then Preferences, following Java's
    // left-to-right argument evaluation. A failure stops the later calls.
    return proxyProvideLiveOfferAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static LiveOfferAPI proxyProvideLiveOfferAPI(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient client, Preferences preferences) {
    LiveOfferAPI api = instance.provideLiveOfferAPI(builder, client, preferences);
    // Null from the module becomes a NullPointerException with this message instead of reaching
    // the code that asked for LiveOfferAPI.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
