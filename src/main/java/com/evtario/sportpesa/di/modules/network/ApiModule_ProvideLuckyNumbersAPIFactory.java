/*
 * Builds the LNAPI binding: each get() pulls a Retrofit builder, an OkHttpClient and Preferences
 * from the stored providers and passes them to ApiModule.provideLuckyNumbersAPI. create() is the
 * static way to build the factory, provideInstance resolves the providers, and
 * proxyProvideLuckyNumbersAPI calls the module and checks the result. The factory holds no
 * instance of its own, so repeated get() calls run the whole chain again.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.preferences.Preferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLuckyNumbersAPIFactory implements Factory<LNAPI> {
  public final ApiModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Preferences> preferencesProvider;

  public ApiModule_ProvideLuckyNumbersAPIFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LNAPI get() {
    return provideInstance(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static LNAPI provideInstance(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    // All three providers are resolved here in argument order on every call, and a provider that
    // throws stops the call before the module is reached.
    return proxyProvideLuckyNumbersAPI(module, builderProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideLuckyNumbersAPIFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Preferences> preferencesProvider) {
    return new ApiModule_ProvideLuckyNumbersAPIFactory(module, builderProvider, okHttpClientProvider, preferencesProvider);
  }

  public static LNAPI proxyProvideLuckyNumbersAPI(ApiModule instance,
      Retrofit.Builder builder, OkHttpClient okHttpClient, Preferences preferences) {
    LNAPI lnapi = instance.provideLuckyNumbersAPI(builder, okHttpClient, preferences);
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; otherwise it returns the same reference unchanged.
    Preconditions.checkNotNull(lnapi, "Cannot return null from a non-@Nullable @Provides method");
    return lnapi;
  }
}
