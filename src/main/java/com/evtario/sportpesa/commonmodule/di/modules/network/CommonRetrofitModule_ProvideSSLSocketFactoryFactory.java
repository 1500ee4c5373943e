/*
 * Supplies an SSLSocketFactory to Dagger by calling
 * CommonRetrofitModule.provideSSLSocketFactory(). Both get() and the static provideInstance() go
 * through the proxy method, which rejects a null result, and create() wraps one module instance.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.google.common.base.Preconditions;

import dagger.internal.Factory;

import javax.net.ssl.SSLSocketFactory;

public final class CommonRetrofitModule_ProvideSSLSocketFactoryFactory
    implements Factory<SSLSocketFactory> {
  public final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideSSLSocketFactoryFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public SSLSocketFactory get() {
    return provideInstance(module);
  }

  public static SSLSocketFactory provideInstance(CommonRetrofitModule module) {
    return proxyProvideSSLSocketFactory(module);
  }

  public static CommonRetrofitModule_ProvideSSLSocketFactoryFactory create(
      CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideSSLSocketFactoryFactory(module);
  }

  public static SSLSocketFactory proxyProvideSSLSocketFactory(CommonRetrofitModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNull(
        instance.provideSSLSocketFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
