package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import d.h.d.a.c_2;

import f.c.b_2;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideAuthRepositoryFactory
    implements b_2<FMAuthRepository> {
  public final FMAuthRepositoryModule module;

  public final Provider<FundsUserAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideAuthRepositoryFactory(
      FMAuthRepositoryModule module, Provider<FundsUserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FMAuthRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static FMAuthRepository provideInstance(
      FMAuthRepositoryModule module, Provider<FundsUserAPI> apiProvider) {
    // The API is resolved first and then passed to the module.
    return proxyProvideAuthRepository(module, apiProvider.get());
  }

  public static FMAuthRepositoryModule_ProvideAuthRepositoryFactory create(
      FMAuthRepositoryModule module, Provider<FundsUserAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }

  public static FMAuthRepository proxyProvideAuthRepository(
      FMAuthRepositoryModule instance, FundsUserAPI api) {
    FMAuthRepository repository = instance.provideAuthRepository(api);
    c_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
