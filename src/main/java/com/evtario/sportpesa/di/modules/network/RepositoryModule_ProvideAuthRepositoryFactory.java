/*
 * Supplies an AuthRepository by reading a UserAPI from its provider, passing it to
 * RepositoryModule.provideAuthRepository, and null-checking the result. Because that module method
 * constructs a new AuthRepositoryImpl, each get() here yields a separate repository built on the
 * UserAPI the provider returns at that moment.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  public final RepositoryModule module;

  public final Provider<UserAPI> apiProvider;

  public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module,
      Provider<UserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static AuthRepository provideInstance(RepositoryModule module,
      Provider<UserAPI> apiProvider) {
    // apiProvider.get() runs on every call, so the API is fetched again whenever a repository is
    // built.
    return proxyProvideAuthRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module,
      Provider<UserAPI> apiProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, apiProvider);
  }

  public static AuthRepository proxyProvideAuthRepository(RepositoryModule instance,
      UserAPI api) {
    AuthRepository repository = instance.provideAuthRepository(api);
    // If the module returned null, checkNotNull throws a NullPointerException with this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
