/*
 * Produces FMAuthRepository by fetching a FundsUserAPI from its provider and passing it to
 * FMAuthRepositoryModule.provideAuthRepository, rejecting a null result.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideAuthRepositoryFactory
    implements Factory<FMAuthRepository> {
  public final FMAuthRepositoryModule module;

  /**
   * Resolved lazily, once per get() call.
   */
  public final Provider<FundsUserAPI> apiProvider;

  public FMAuthRepositoryModule_ProvideAuthRepositoryFactory(
      FMAuthRepositoryModule module, Provider<FundsUserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FMAuthRepository get() {
    // Nothing is cached here: every get() asks apiProvider again and constructs a new repository.
    return provideInstance(module, apiProvider);
  }

  public static FMAuthRepository provideInstance(
      FMAuthRepositoryModule module, Provider<FundsUserAPI> apiProvider) {
    return proxyProvideAuthRepository(module, apiProvider.get());
  }

  /**
   * Static equivalent of the constructor; apiProvider is not resolved until get().
   */
  public static FMAuthRepositoryModule_ProvideAuthRepositoryFactory create(
      FMAuthRepositoryModule module, Provider<FundsUserAPI> apiProvider) {
    return new FMAuthRepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }

  public static FMAuthRepository proxyProvideAuthRepository(
      FMAuthRepositoryModule instance, FundsUserAPI api) {
    FMAuthRepository repository = instance.provideAuthRepository(api);
    // Throws NullPointerException with this message if the module method returns null.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
