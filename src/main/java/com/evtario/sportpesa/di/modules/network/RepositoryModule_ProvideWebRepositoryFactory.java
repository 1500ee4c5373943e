/*
 * Provides a WebRepository by handing a WebAPI from apiProvider to
 * RepositoryModule.provideWebRepository and returning it only if it is non-null. get,
 * provideInstance and the proxy method form one chain that ends in that module call.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.repository.web.WebRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWebRepositoryFactory implements Factory<WebRepository> {
  public final RepositoryModule module;
  public final Provider<WebAPI> apiProvider;

  public RepositoryModule_ProvideWebRepositoryFactory(RepositoryModule module, Provider<WebAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WebRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static WebRepository provideInstance(RepositoryModule module, Provider<WebAPI> apiProvider) {
    // Example: two get calls mean two apiProvider.get calls and two module calls; whether the two
    // repositories are the same object is up to the module.
    return proxyProvideWebRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideWebRepositoryFactory create(RepositoryModule module,
      Provider<WebAPI> apiProvider) {
    return new RepositoryModule_ProvideWebRepositoryFactory(module, apiProvider);
  }

  public static WebRepository proxyProvideWebRepository(RepositoryModule instance, WebAPI api) {
    return Preconditions.checkNotNull(instance.provideWebRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
