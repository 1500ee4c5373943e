/*
 * Supplies the Retrofit builder: get() resolves the converter factory and the RxJava call adapter
 * factory from their providers, passes both to the module's provideRetrofitBuilder, and rejects a
 * null result. The module adds RenamedObservableCallAdapterFactory ahead of the injected one, so
 * it takes precedence for any return type both can handle. The builder comes back without base URL
 * or client, and Retrofit requires a base URL before build().
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final CommonRetrofitModule module;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public final Provider<RxJavaCallAdapterFactory> adapterFactoryProvider;

  public CommonRetrofitModule_ProvideRetrofitBuilderFactory(CommonRetrofitModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module, converterFactoryProvider, adapterFactoryProvider);
  }

  public static Retrofit.Builder provideInstance(CommonRetrofitModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {
    // The module creates a new Retrofit.Builder on each call, so each get() returns a separate
    // builder. The converter and adapter factories inside it are whatever the two providers return
    // at that moment.
    return proxyProvideRetrofitBuilder(module, converterFactoryProvider.get(), adapterFactoryProvider.get());
  }

  public static CommonRetrofitModule_ProvideRetrofitBuilderFactory create(
      CommonRetrofitModule module, Provider<Converter.Factory> converterFactoryProvider,
      Provider<RxJavaCallAdapterFactory> adapterFactoryProvider) {
    return new CommonRetrofitModule_ProvideRetrofitBuilderFactory(module, converterFactoryProvider, adapterFactoryProvider);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(CommonRetrofitModule instance,
      Converter.Factory converterFactory, RxJavaCallAdapterFactory adapterFactory) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(converterFactory, adapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
