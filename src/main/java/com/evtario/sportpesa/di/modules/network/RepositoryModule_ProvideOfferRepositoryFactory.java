/*
 * Provides an OfferRepository for injection. On each get, the stored module and OfferAPI provider
 * are combined into a call to provideOfferRepository, and a null result is rejected.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOfferRepositoryFactory implements Factory<OfferRepository> {
  public final RepositoryModule module;
  public final Provider<OfferAPI> apiProvider;

  public RepositoryModule_ProvideOfferRepositoryFactory(RepositoryModule module, Provider<OfferAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static OfferRepository provideInstance(RepositoryModule module,
      Provider<OfferAPI> apiProvider) {
    return proxyProvideOfferRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideOfferRepositoryFactory create(RepositoryModule module,
      Provider<OfferAPI> apiProvider) {
    // Only wraps the arguments: no API is resolved and no repository is built until get is called,
    // so creating the factory does no other work.
    return new RepositoryModule_ProvideOfferRepositoryFactory(module, apiProvider);
  }

  public static OfferRepository proxyProvideOfferRepository(RepositoryModule instance,
      OfferAPI api) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOfferRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
