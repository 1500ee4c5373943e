/*
 * Creates a WatchAndBetRepository on demand by passing the WatchAndBetAPI from apiProvider to
 * RepositoryModule.provideWatchAndBetRepository and rejecting a null result. create builds an
 * instance for the graph, while provideInstance and the proxy method offer the same path without
 * one.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.WatchAndBetAPI;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWatchAndBetRepositoryFactory implements Factory<WatchAndBetRepository> {
  public final RepositoryModule module;
  /**
   * Holds the provider rather than the API itself, so the API is resolved on each get instead of
   * once at construction.
   */
  public final Provider<WatchAndBetAPI> apiProvider;

  public RepositoryModule_ProvideWatchAndBetRepositoryFactory(RepositoryModule module, Provider<WatchAndBetAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WatchAndBetRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static WatchAndBetRepository provideInstance(RepositoryModule module,
      Provider<WatchAndBetAPI> apiProvider) {
    return proxyProvideWatchAndBetRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideWatchAndBetRepositoryFactory create(RepositoryModule module,
      Provider<WatchAndBetAPI> apiProvider) {
    return new RepositoryModule_ProvideWatchAndBetRepositoryFactory(module, apiProvider);
  }

  public static WatchAndBetRepository proxyProvideWatchAndBetRepository(RepositoryModule instance,
      WatchAndBetAPI api) {
    // A null here raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideWatchAndBetRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
