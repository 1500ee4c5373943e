package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import d.h.d.a.c_2;

import f.c.b_2;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideCashOutRepositoryFactory
    implements b_2<CashOutRepository> {
  public final FMAuthRepositoryModule module;

  public final Provider<CashOutAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideCashOutRepositoryFactory(
      FMAuthRepositoryModule module, Provider<CashOutAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CashOutRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static CashOutRepository provideInstance(
      FMAuthRepositoryModule module, Provider<CashOutAPI> apiProvider) {
    // The API is resolved first and then passed to the module.
    return proxyProvideCashOutRepository(module, apiProvider.get());
  }

  public static FMAuthRepositoryModule_ProvideCashOutRepositoryFactory create(
      FMAuthRepositoryModule module, Provider<CashOutAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideCashOutRepositoryFactory(module, apiProvider);
  }

  public static CashOutRepository proxyProvideCashOutRepository(
      FMAuthRepositoryModule instance, CashOutAPI api) {
    CashOutRepository repository = instance.provideCashOutRepository(api);
    c_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
