/*
 * Supplies the HostnameVerifier: get() delegates through provideInstance to
 * proxyProvideHostnameVerifier, which calls the module's provideHostnameVerifier() and throws if
 * it returns null. Repeated calls hand back the same object, because the module returns the static
 * field HostnameVerifierHolder.VERIFIER.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.net.ssl.HostnameVerifier;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideHostnameVerifierFactory implements Factory<HostnameVerifier> {
  public final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideHostnameVerifierFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public HostnameVerifier get() {
    return provideInstance(module);
  }

  public static HostnameVerifier provideInstance(CommonRetrofitModule module) {
    return proxyProvideHostnameVerifier(module);
  }

  public static CommonRetrofitModule_ProvideHostnameVerifierFactory create(
      CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideHostnameVerifierFactory(module);
  }

  // Preconditions.checkNotNull throws NullPointerException with this message, so a null VERIFIER
  // surfaces here when the verifier is requested.
  public static HostnameVerifier proxyProvideHostnameVerifier(CommonRetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideHostnameVerifier(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
