/*
 * Produces a GlobalSearchRepository: get() delegates to provideInstance, which takes a
 * GlobalSearchAPI from the provider and passes it to
 * RepositoryModule.provideGlobalSearchRepository through proxyProvideGlobalSearchRepository. The
 * module method wraps the API in a new GlobalSearchRepositoryImpl, and this factory stores no
 * result, so two get() calls give two distinct repositories.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGlobalSearchRepositoryFactory implements Factory<GlobalSearchRepository> {
  public final RepositoryModule module;

  public final Provider<GlobalSearchAPI> apiProvider;

  public RepositoryModule_ProvideGlobalSearchRepositoryFactory(RepositoryModule module,
      Provider<GlobalSearchAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GlobalSearchRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static GlobalSearchRepository provideInstance(RepositoryModule module,
      Provider<GlobalSearchAPI> apiProvider) {
    // The API is resolved here before the module runs, and any exception from the provider stops
    // the call.
    return proxyProvideGlobalSearchRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideGlobalSearchRepositoryFactory create(
      RepositoryModule module, Provider<GlobalSearchAPI> apiProvider) {
    return new RepositoryModule_ProvideGlobalSearchRepositoryFactory(module, apiProvider);
  }

  public static GlobalSearchRepository proxyProvideGlobalSearchRepository(RepositoryModule instance,
      GlobalSearchAPI api) {
    GlobalSearchRepository repository = instance.provideGlobalSearchRepository(api);
    // A null repository from the module makes checkNotNull throw NullPointerException with this
    // message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
