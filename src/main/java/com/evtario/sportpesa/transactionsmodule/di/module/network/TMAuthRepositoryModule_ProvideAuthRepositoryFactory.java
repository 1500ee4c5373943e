/*
 * Wraps TMAuthRepositoryModule.provideAuthRepository as a Factory: get() asks apiProvider for the
 * TransactionsUserAPI, hands it to the module through proxyProvideAuthRepository and checks that
 * the result is not null. No value is kept here, so each get() builds a new TMAuthRepositoryImpl
 * unless something wrapping this factory reuses one.
 */
package com.evtario.sportpesa.transactionsmodule.di.module.network;

import com.evtario.sportpesa.transactionsmodule.data.repository.TMAuthRepository;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TMAuthRepositoryModule_ProvideAuthRepositoryFactory implements Factory<TMAuthRepository> {
  public final TMAuthRepositoryModule module;

  public final Provider<TransactionsUserAPI> apiProvider;

  public TMAuthRepositoryModule_ProvideAuthRepositoryFactory(TMAuthRepositoryModule module,
      Provider<TransactionsUserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TMAuthRepository get() {
    // The API provider is asked again on every call, before the module method runs.
    return proxyProvideAuthRepository(module, apiProvider.get());
  }

  public static TMAuthRepositoryModule_ProvideAuthRepositoryFactory create(TMAuthRepositoryModule module,
      Provider<TransactionsUserAPI> apiProvider) {
    return new TMAuthRepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }

  /** Proxies {@link TMAuthRepositoryModule#provideAuthRepository(TransactionsUserAPI)}. */
  public static TMAuthRepository proxyProvideAuthRepository(TMAuthRepositoryModule instance,
      TransactionsUserAPI transactionsUserAPI) {
    TMAuthRepository repository = instance.provideAuthRepository(transactionsUserAPI);
    // A null repository throws NullPointerException with this message instead of being passed on.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  public static TMAuthRepository provideInstance(TMAuthRepositoryModule module,
      Provider<TransactionsUserAPI> apiProvider) {
    // Static twin of get() for callers holding the module and provider without a factory instance.
    return proxyProvideAuthRepository(module, apiProvider.get());
  }
}
