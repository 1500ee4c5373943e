/*
 * Supplies a CommonStethoInterceptor to Dagger by calling
 * CommonRetrofitModule.provideStethoInterceptor(). get() goes through provideInstance() to the
 * proxy method, which rejects null, and create() builds the factory around one module.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;

import com.google.common.base.Preconditions;

import dagger.internal.Factory;

public final class CommonRetrofitModule_ProvideStethoInterceptorFactory
    implements Factory<CommonStethoInterceptor> {
  /**
   * Only the module is kept: nothing is cached here, so each get() calls the module method again.
   */
  public final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideStethoInterceptorFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public CommonStethoInterceptor get() {
    return provideInstance(module);
  }

  public static CommonStethoInterceptor provideInstance(CommonRetrofitModule module) {
    return proxyProvideStethoInterceptor(module);
  }

  public static CommonRetrofitModule_ProvideStethoInterceptorFactory create(
      CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideStethoInterceptorFactory(module);
  }

  public static CommonStethoInterceptor proxyProvideStethoInterceptor(CommonRetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
