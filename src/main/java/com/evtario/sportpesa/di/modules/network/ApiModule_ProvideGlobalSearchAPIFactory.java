/*
 * Produces GlobalSearchAPI instances from ApiModule's search-service provider. get() resolves the
 * builder, client and Preferences providers afresh, delegates to provideGlobalSearchAPI, and
 * checks the result for null. The factory keeps no instance, so repeated get() calls each build a
 * separate service.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGlobalSearchAPIFactory implements Factory<GlobalSearchAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideGlobalSearchAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GlobalSearchAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  /**
   * Static alternative to the constructor; it only stores the module and providers, and no
   * provider is called until get().
   */
  public static ApiModule_ProvideGlobalSearchAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideGlobalSearchAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static GlobalSearchAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // Each provider is asked for its value at this point, in the order builder, client,
    // Preferences. An exception in one stops the rest.
    return proxyProvideGlobalSearchAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static GlobalSearchAPI proxyProvideGlobalSearchAPI(ApiModule instance,
      Retrofit.Builder builder, OkHttpClient client, Preferences preferences) {
    GlobalSearchAPI api = instance.provideGlobalSearchAPI(builder, client, preferences);
    // A null return from the module breaks the @Provides contract, so it becomes a
    // NullPointerException with this message.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
