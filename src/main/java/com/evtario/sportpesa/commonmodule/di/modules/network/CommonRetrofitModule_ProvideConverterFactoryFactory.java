/*
 * Supplies the Retrofit Converter.Factory: each get() first pulls a Gson from gsonProvider, then
 * passes it to the module's provideConverterFactory and rejects a null result. Nothing is cached
 * here, and the module calls GsonConverterFactory.create each time, so every get() yields a new
 * converter factory.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  public final CommonRetrofitModule module;

  public final Provider<Gson> gsonProvider;

  public CommonRetrofitModule_ProvideConverterFactoryFactory(CommonRetrofitModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module, gsonProvider);
  }

  public static Converter.Factory provideInstance(CommonRetrofitModule module,
      Provider<Gson> gsonProvider) {
    // The Gson is resolved here, at each call, not when this factory object is constructed.
    return proxyProvideConverterFactory(module, gsonProvider.get());
  }

  public static CommonRetrofitModule_ProvideConverterFactoryFactory create(
      CommonRetrofitModule module, Provider<Gson> gsonProvider) {
    return new CommonRetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory proxyProvideConverterFactory(CommonRetrofitModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
