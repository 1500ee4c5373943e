/*
 * Turns a LiveOfferAPI into a LiveOfferRepository for injection by passing it through
 * RepositoryModule.provideLiveOfferRepository. The static methods let callers skip the instance:
 * create wraps a module and a provider, provideInstance resolves the provider, and the proxy
 * method works on an API already in hand.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLiveOfferRepositoryFactory implements Factory<LiveOfferRepository> {
  public final RepositoryModule module;
  public final Provider<LiveOfferAPI> apiProvider;

  public RepositoryModule_ProvideLiveOfferRepositoryFactory(RepositoryModule module, Provider<LiveOfferAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveOfferRepository get() {
    // Delegates to the static path, so calling get on an instance and calling provideInstance
    // directly behave the same, and each call returns whatever the module returns that time.
    return provideInstance(module, apiProvider);
  }

  public static LiveOfferRepository provideInstance(RepositoryModule module, Provider<LiveOfferAPI> apiProvider) {
    return proxyProvideLiveOfferRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideLiveOfferRepositoryFactory create(RepositoryModule module,
      Provider<LiveOfferAPI> apiProvider) {
    return new RepositoryModule_ProvideLiveOfferRepositoryFactory(module, apiProvider);
  }

  public static LiveOfferRepository proxyProvideLiveOfferRepository(RepositoryModule instance,
      LiveOfferAPI api) {
    return Preconditions.checkNotNull(instance.provideLiveOfferRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
