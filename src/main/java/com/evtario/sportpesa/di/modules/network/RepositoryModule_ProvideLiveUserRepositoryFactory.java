/*
 * Produces a LiveUserRepository by resolving a LiveUserAPI from apiProvider and passing it to the
 * module's provideLiveUserRepository. The module and provider are fixed at construction and cannot
 * be reassigned, because both fields are final.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLiveUserRepositoryFactory implements Factory<LiveUserRepository> {
  public final RepositoryModule module;
  public final Provider<LiveUserAPI> apiProvider;

  public RepositoryModule_ProvideLiveUserRepositoryFactory(RepositoryModule module, Provider<LiveUserAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveUserRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static LiveUserRepository provideInstance(RepositoryModule module, Provider<LiveUserAPI> apiProvider) {
    // The API is resolved before the module is called, so an exception from apiProvider.get
    // propagates and the module method is never reached.
    return proxyProvideLiveUserRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideLiveUserRepositoryFactory create(RepositoryModule module,
      Provider<LiveUserAPI> apiProvider) {
    return new RepositoryModule_ProvideLiveUserRepositoryFactory(module, apiProvider);
  }

  public static LiveUserRepository proxyProvideLiveUserRepository(RepositoryModule instance,
      LiveUserAPI api) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLiveUserRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
