/*
 * Produces a WebAPI by resolving a Retrofit builder, an OkHttpClient and Preferences from the
 * stored providers and handing them to ApiModule.provideWebAPI. create() builds the factory, get()
 * delegates to the static provideInstance, and proxyProvideWebAPI makes the module call and checks
 * that the result is not null. No instance is kept, so every get() repeats the provider lookups
 * and the module call.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWebAPIFactory implements Factory<WebAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideWebAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WebAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static WebAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // Provider lookups happen here on each call, in the order builder, client, preferences, before
    // the module sees any of them.
    return proxyProvideWebAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideWebAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideWebAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static WebAPI proxyProvideWebAPI(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient, Preferences preferences) {
    WebAPI api = instance.provideWebAPI(builder, okHttpClient, preferences);
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
