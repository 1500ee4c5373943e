/*
 * Produces DepositAPI instances from ApiModule. get() pulls a builder, a client and Preferences
 * from their providers, passes them to provideDepositAPI, and rejects a null result. Nothing is
 * cached here, so every get() builds a new service from the deposit cash-in URL.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDepositAPIFactory implements Factory<DepositAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideDepositAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DepositAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  /**
   * Like the constructor, create only stores the module and providers without calling them, so
   * nothing is resolved until get().
   */
  public static ApiModule_ProvideDepositAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideDepositAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static DepositAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // Java evaluates arguments left to right, so the builder is requested before the client and
    // Preferences. If an earlier provider throws, the later ones are never called.
    return proxyProvideDepositAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static DepositAPI proxyProvideDepositAPI(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient client, Preferences preferences) {
    DepositAPI api = instance.provideDepositAPI(builder, client, preferences);
    // A null from the module surfaces as a NullPointerException with this message at provision
    // time, rather than failing later in a caller.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
