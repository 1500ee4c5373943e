/*
 * Supplies the Gson instance: get() delegates through provideInstance to proxyProvideGson, which
 * calls the module's provideGson() and throws if the result is null. The module uses a new
 * GsonBuilder on each call, so each get() returns a fresh Gson with the same settings.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  public final CommonRetrofitModule module;

  public CommonRetrofitModule_ProvideGsonFactory(CommonRetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(CommonRetrofitModule module) {
    return proxyProvideGson(module);
  }

  public static CommonRetrofitModule_ProvideGsonFactory create(CommonRetrofitModule module) {
    return new CommonRetrofitModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(CommonRetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
