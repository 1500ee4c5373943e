/*
 * Resolves a UserAPI by asking its providers for a Retrofit builder, an OkHttpClient and
 * Preferences and passing them to ApiModule.provideUserAPI. get() forwards to provideInstance,
 * which resolves the providers and hands the values to proxyProvideUserAPI, where the module is
 * called and its result is null-checked. No value is kept between calls, so each get() repeats all
 * of these steps.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserAPIFactory implements Factory<UserAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideUserAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static UserAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // The builder, client and preferences are fetched in that order here, on every call, just
    // before the module method runs.
    return proxyProvideUserAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideUserAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideUserAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static UserAPI proxyProvideUserAPI(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient, Preferences preferences) {
    UserAPI api = instance.provideUserAPI(builder, okHttpClient, preferences);
    // The module method must not return null; if it does, checkNotNull throws a
    // NullPointerException with this message.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
