/*
 * Builds CashOutAPI on demand by resolving the builder, client and preferences providers and
 * passing their values to FMAuthApiModule.provideCashOutAPI. The region-dependent base URL choice
 * happens inside that module method, and this class only guards the result against null.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FMAuthApiModule_ProvideCashOutAPIFactory implements Factory<CashOutAPI> {
  /**
   * Module whose provideCashOutAPI decides the base URL and creates the Retrofit service.
   */
  public final FMAuthApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<CommonPreferences> preferencesProvider;

  public FMAuthApiModule_ProvideCashOutAPIFactory(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CashOutAPI get() {
    // Nothing is cached here: each call resolves the three providers and builds a fresh
    // CashOutAPI, so singleton reuse depends on how this factory is wrapped.
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static CashOutAPI provideInstance(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return proxyProvideCashOutAPI(
        module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  /**
   * Stores the providers as given without resolving them; resolution waits for get().
   */
  public static FMAuthApiModule_ProvideCashOutAPIFactory create(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return new FMAuthApiModule_ProvideCashOutAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static CashOutAPI proxyProvideCashOutAPI(
      FMAuthApiModule instance,
      Retrofit.Builder builder,
      OkHttpClient okHttpClient,
      CommonPreferences preferences) {
    CashOutAPI api = instance.provideCashOutAPI(builder, okHttpClient, preferences);
    // A null from provideCashOutAPI ends here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
