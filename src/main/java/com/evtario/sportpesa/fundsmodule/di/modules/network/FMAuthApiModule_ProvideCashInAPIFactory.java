/*
 * Produces CashInAPI by calling FMAuthApiModule.provideCashInAPI with a Retrofit.Builder, an
 * OkHttpClient and CommonPreferences taken from their providers. The providers are stored at
 * construction and resolved only when get() runs, and the result is checked for null before it is
 * returned.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FMAuthApiModule_ProvideCashInAPIFactory implements Factory<CashInAPI> {
  /**
   * The module instance whose provideCashInAPI holds the actual construction logic.
   */
  public final FMAuthApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<CommonPreferences> preferencesProvider;

  public FMAuthApiModule_ProvideCashInAPIFactory(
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
  public CashInAPI get() {
    // Keeps no instance: each get() resolves all three providers again and builds a new API, so
    // any caching for the @Singleton scope lies outside this class.
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static CashInAPI provideInstance(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return proxyProvideCashInAPI(
        module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor; it does not call any provider.
   */
  public static FMAuthApiModule_ProvideCashInAPIFactory create(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return new FMAuthApiModule_ProvideCashInAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static CashInAPI proxyProvideCashInAPI(
      FMAuthApiModule instance,
      Retrofit.Builder builder,
      OkHttpClient okHttpClient,
      CommonPreferences preferences) {
    CashInAPI api = instance.provideCashInAPI(builder, okHttpClient, preferences);
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of handing null to the injection site.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
