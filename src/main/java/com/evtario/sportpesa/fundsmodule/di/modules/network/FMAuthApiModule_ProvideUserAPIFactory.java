/*
 * Creates FundsUserAPI by pulling a Retrofit.Builder, an OkHttpClient and CommonPreferences from
 * their providers and passing them to FMAuthApiModule.provideUserAPI, which sets the user service
 * base URL. The constructor only stores providers, and get() performs the whole build and then
 * rejects a null result.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FMAuthApiModule_ProvideUserAPIFactory implements Factory<FundsUserAPI> {

  /**
   * Module instance that actually builds the user API.
   */
  public final FMAuthApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<CommonPreferences> preferencesProvider;

  public FMAuthApiModule_ProvideUserAPIFactory(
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
  public FundsUserAPI get() {
    // Each call runs the full build again through all three providers; no instance is kept between
    // calls, so the @Singleton scope must be applied around this factory.
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static FundsUserAPI provideInstance(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return proxyProvideUserAPI(
        module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  /**
   * Static alternative to the constructor; the providers stay unresolved until get().
   */
  public static FMAuthApiModule_ProvideUserAPIFactory create(
      FMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    return new FMAuthApiModule_ProvideUserAPIFactory(
        module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static FundsUserAPI proxyProvideUserAPI(
      FMAuthApiModule instance,
      Retrofit.Builder builder,
      OkHttpClient okHttpClient,
      CommonPreferences preferences) {
    FundsUserAPI api = instance.provideUserAPI(builder, okHttpClient, preferences);
    // Stops a null API with a NullPointerException holding this message rather than letting it be
    // injected.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
