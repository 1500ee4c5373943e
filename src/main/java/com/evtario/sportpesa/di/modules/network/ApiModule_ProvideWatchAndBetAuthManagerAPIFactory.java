/*
 * Provides a WatchAndBetAuthManagerAPI, a binding separate from the WatchAndBetAPI one, by passing
 * a Retrofit builder, an OkHttpClient and Preferences from its providers to
 * ApiModule.provideWatchAndBetAuthManagerAPI. get() and the static provideInstance share the path
 * into proxyProvideWatchAndBetAuthManagerAPI, which makes the module call and checks the result
 * for null. The factory caches nothing, so each request resolves the three providers again.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.WatchAndBetAuthManagerAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWatchAndBetAuthManagerAPIFactory implements Factory<WatchAndBetAuthManagerAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideWatchAndBetAuthManagerAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WatchAndBetAuthManagerAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static WatchAndBetAuthManagerAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // The three providers are resolved in argument order on every call, right before the module
    // method runs.
    return proxyProvideWatchAndBetAuthManagerAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideWatchAndBetAuthManagerAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideWatchAndBetAuthManagerAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static WatchAndBetAuthManagerAPI proxyProvideWatchAndBetAuthManagerAPI(ApiModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, Preferences preferences) {
    WatchAndBetAuthManagerAPI api = instance.provideWatchAndBetAuthManagerAPI(builder, okHttpClient, preferences);
    // A null result is rejected here: checkNotNull throws NullPointerException with this message,
    // so callers never receive null.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
