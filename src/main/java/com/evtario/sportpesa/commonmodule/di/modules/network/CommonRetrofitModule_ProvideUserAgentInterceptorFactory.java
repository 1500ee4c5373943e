/*
 * Supplies a UserAgentInterceptor to Dagger by calling
 * CommonRetrofitModule.provideUserAgentInterceptor(). Every access path ends in the static proxy
 * method, which throws NullPointerException if the module returns null.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.google.common.base.Preconditions;

import dagger.internal.Factory;

public final class CommonRetrofitModule_ProvideUserAgentInterceptorFactory
    implements Factory<UserAgentInterceptor> {
  public final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideUserAgentInterceptorFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideInstance(module);
  }

  /**
   * The static form lets a caller get the value straight from a module, without building a factory
   * instance.
   */
  public static UserAgentInterceptor provideInstance(CommonRetrofitModule module) {
    return proxyProvideUserAgentInterceptor(module);
  }

  public static CommonRetrofitModule_ProvideUserAgentInterceptorFactory create(
      CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideUserAgentInterceptorFactory(module);
  }

  public static UserAgentInterceptor proxyProvideUserAgentInterceptor(CommonRetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
