/*
 * Produces CashInRepository by resolving a CashInAPI from its provider and handing it to
 * FMAuthRepositoryModule.provideCashInRepository, then refusing a null result.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideCashInRepositoryFactory
    implements Factory<CashInRepository> {
  public final FMAuthRepositoryModule module;

  /**
   * Not touched at construction; get() reads it each time.
   */
  public final Provider<CashInAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideCashInRepositoryFactory(
      FMAuthRepositoryModule module, Provider<CashInAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CashInRepository get() {
    // Keeps no instance, so each call builds a new repository around whatever API the provider
    // returns.
    return provideInstance(module, apiProvider);
  }

  public static CashInRepository provideInstance(
      FMAuthRepositoryModule module, Provider<CashInAPI> apiProvider) {
    return proxyProvideCashInRepository(module, apiProvider.get());
  }

  /**
   * Static counterpart of the constructor; no provider is resolved here.
   */
  public static FMAuthRepositoryModule_ProvideCashInRepositoryFactory create(
      FMAuthRepositoryModule module, Provider<CashInAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideCashInRepositoryFactory(module, apiProvider);
  }

  public static CashInRepository proxyProvideCashInRepository(
      FMAuthRepositoryModule instance, CashInAPI api) {
    CashInRepository repository = instance.provideCashInRepository(api);
    // A null from provideCashInRepository surfaces as a NullPointerException with this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
