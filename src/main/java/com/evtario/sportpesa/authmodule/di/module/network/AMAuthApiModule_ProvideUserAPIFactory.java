/*
 * Implements Dagger's Factory for the auth user API. get() takes a builder, an OkHttp client and
 * the preferences from their providers, passes them to the module's provideUserAPI and rejects a
 * null result. Nothing is cached here, so each get() runs the module method again and builds a new
 * API instance.
 */
package com.evtario.sportpesa.authmodule.di.module.network;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AMAuthApiModule_ProvideUserAPIFactory implements Factory<AuthUserAPI> {
  public final AMAuthApiModule module;
  public final Provider<Retrofit.Builder> builderProvider;
  public final Provider<OkHttpClient> okHttpClientProvider;
  public final Provider<CommonPreferences> preferencesProvider;

  public AMAuthApiModule_ProvideUserAPIFactory(AMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthUserAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  /**
   * Resolves each provider once per call, in the order builder, client, preferences, before the
   * module method runs.
   */
  public static AuthUserAPI provideInstance(AMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> prefProvider) {
    return proxyProvideUserAPI(module, builderProvider.get(), okHttpClientProvider.get(), prefProvider.get());
  }

  /**
   * Only stores the module and the providers; no provider is queried until get() is called.
   */
  public static AMAuthApiModule_ProvideUserAPIFactory create(AMAuthApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CommonPreferences> prefProvider) {
    return new AMAuthApiModule_ProvideUserAPIFactory(module, builderProvider, okHttpClientProvider, prefProvider);
  }

  public static AuthUserAPI proxyProvideUserAPI(AMAuthApiModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, CommonPreferences pref) {
    AuthUserAPI api = instance.provideUserAPI(builder, okHttpClient, pref);
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a caller never receives a null API from this factory.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
