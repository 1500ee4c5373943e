/*
 * Supplies the HttpLoggingInterceptor: get() delegates through provideInstance to
 * proxyProvideHttpLoggingInterceptor, which calls the module and throws if it returns null. The
 * module reads CommonConfig.isDevBuild() each time it builds the interceptor, so every get()
 * yields a new interceptor at BODY in dev builds and NONE otherwise.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(CommonRetrofitModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory create(
      CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(
      CommonRetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
