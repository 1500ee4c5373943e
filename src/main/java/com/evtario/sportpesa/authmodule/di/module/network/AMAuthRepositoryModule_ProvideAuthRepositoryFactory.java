/*
 * Implements Dagger's Factory for the auth repository. get() asks the API provider for an
 * AuthUserAPI, passes it to the module's provideAuthRepository and returns the result after a null
 * check.
 */
package com.evtario.sportpesa.authmodule.di.module.network;

import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AMAuthRepositoryModule_ProvideAuthRepositoryFactory implements Factory<AMAuthRepository> {
  public final AMAuthRepositoryModule module;
  public final Provider<AuthUserAPI> apiProvider;

  public AMAuthRepositoryModule_ProvideAuthRepositoryFactory(AMAuthRepositoryModule module,
      Provider<AuthUserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AMAuthRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static AMAuthRepository provideInstance(AMAuthRepositoryModule module,
      Provider<AuthUserAPI> apiProvider) {
    return proxyProvideAuthRepository(module, apiProvider.get());
  }

  /**
   * Stores the module and the provider without resolving the API; the API is fetched again on
   * every get().
   */
  public static AMAuthRepositoryModule_ProvideAuthRepositoryFactory create(
      AMAuthRepositoryModule module, Provider<AuthUserAPI> apiProvider) {
    return new AMAuthRepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }

  public static AMAuthRepository proxyProvideAuthRepository(AMAuthRepositoryModule instance,
      AuthUserAPI api) {
    AMAuthRepository repository = instance.provideAuthRepository(api);
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // hands out a null repository.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
