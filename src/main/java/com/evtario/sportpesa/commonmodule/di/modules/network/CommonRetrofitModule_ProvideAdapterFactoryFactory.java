/*
 * Supplies the RxJavaCallAdapterFactory to Dagger: get() goes through provideInstance to
 * proxyProvideAdapterFactory. That method calls the module's provideAdapterFactory() and throws
 * NullPointerException if the result is null. Nothing is cached here, so each get() calls the
 * module again.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideAdapterFactoryFactory implements Factory<RxJavaCallAdapterFactory> {
  public final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideAdapterFactoryFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public RxJavaCallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxJavaCallAdapterFactory provideInstance(CommonRetrofitModule module) {
    return proxyProvideAdapterFactory(module);
  }

  // A null module is accepted here but makes get() throw NullPointerException when it calls into
  // the module.
  public static CommonRetrofitModule_ProvideAdapterFactoryFactory create(
      CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideAdapterFactoryFactory(module);
  }

  public static RxJavaCallAdapterFactory proxyProvideAdapterFactory(CommonRetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
