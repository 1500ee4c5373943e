/*
 * Produces CashOutRepository for the graph by taking a CashOutAPI from its provider and passing it
 * to FMAuthRepositoryModule.provideCashOutRepository, which wraps it in CashOutRepositoryImpl. A
 * null result is rejected.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideCashOutRepositoryFactory
    implements Factory<CashOutRepository> {
  public final FMAuthRepositoryModule module;

  /**
   * Queried only inside get(), once per call.
   */
  public final Provider<CashOutAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideCashOutRepositoryFactory(
      FMAuthRepositoryModule module, Provider<CashOutAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CashOutRepository get() {
    // This class does not cache; repeated get() calls each create a new repository, and
    // single-instance reuse depends on the @Singleton wrapping.
    return provideInstance(module, apiProvider);
  }

  public static CashOutRepository provideInstance(
      FMAuthRepositoryModule module, Provider<CashOutAPI> apiProvider) {
    return proxyProvideCashOutRepository(module, apiProvider.get());
  }

  /**
   * Static alternative to the constructor; nothing is resolved until get().
   */
  public static FMAuthRepositoryModule_ProvideCashOutRepositoryFactory create(
      FMAuthRepositoryModule module, Provider<CashOutAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideCashOutRepositoryFactory(module, apiProvider);
  }

  public static CashOutRepository proxyProvideCashOutRepository(
      FMAuthRepositoryModule instance, CashOutAPI api) {
    CashOutRepository repository = instance.provideCashOutRepository(api);
    // Turns a null module result into a NullPointerException with this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
