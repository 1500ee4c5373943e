/*
 * Supplies a WatchAndBetAuthManagerRepository to injection sites by taking a
 * WatchAndBetAuthManagerAPI from apiProvider and passing it to
 * RepositoryModule.provideWatchAndBetAuthManagerRepository. Control runs from get to
 * provideInstance to the proxy method, so the null check in the proxy applies whichever of the
 * three is called.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.WatchAndBetAuthManagerAPI;
import com.evtario.sportpesa.data.repository.watch_and_bet.WatchAndBetAuthManagerRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWatchAndBetAuthManagerRepositoryFactory implements Factory<WatchAndBetAuthManagerRepository> {
  public final RepositoryModule module;
  public final Provider<WatchAndBetAuthManagerAPI> apiProvider;

  public RepositoryModule_ProvideWatchAndBetAuthManagerRepositoryFactory(RepositoryModule module,
      Provider<WatchAndBetAuthManagerAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WatchAndBetAuthManagerRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static WatchAndBetAuthManagerRepository provideInstance(RepositoryModule module,
      Provider<WatchAndBetAuthManagerAPI> apiProvider) {
    // Each call takes a new value from apiProvider, so this factory adds no caching of its own;
    // any scoping has to come from the provider.
    return proxyProvideWatchAndBetAuthManagerRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideWatchAndBetAuthManagerRepositoryFactory create(
      RepositoryModule module, Provider<WatchAndBetAuthManagerAPI> apiProvider) {
    return new RepositoryModule_ProvideWatchAndBetAuthManagerRepositoryFactory(module, apiProvider);
  }

  public static WatchAndBetAuthManagerRepository proxyProvideWatchAndBetAuthManagerRepository(
      RepositoryModule instance, WatchAndBetAuthManagerAPI api) {
    // A null repository from the module triggers a NullPointerException with this message rather
    // than being returned to the caller.
    return Preconditions.checkNotNull(instance.provideWatchAndBetAuthManagerRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
