/*
 * Produces Jp2020API instances from ApiModule. get() resolves the builder, client and Preferences
 * providers, hands them to provideJp2020API, and refuses a null result. The choice between the
 * Jp2020 URL and the web URL fallback happens inside the module method. No instance is kept, so
 * each get() builds anew.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideJp2020APIFactory implements Factory<Jp2020API> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideJp2020APIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Jp2020API get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  /**
   * Only stores its arguments, like the constructor; providers stay untouched until get().
   */
  public static ApiModule_ProvideJp2020APIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideJp2020APIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static Jp2020API provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // Providers are queried at call time, left to right: builder first, then client, then
    // Preferences.
    return proxyProvideJp2020API(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static Jp2020API proxyProvideJp2020API(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient client, Preferences preferences) {
    Jp2020API api = instance.provideJp2020API(builder, client, preferences);
    // Turns a null from the module into a NullPointerException with this message, so the broken
    // provider is named where it fails.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
