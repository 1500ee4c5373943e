/*
 * Builds an LNRepository from an LNAPI through RepositoryModule.provideLuckyNumbersRepository, so
 * the graph can request LNRepository while this class resolves the LNAPI it depends on.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.LNAPI;
import com.evtario.sportpesa.data.repository.lucky_numbers.LNRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLuckyNumbersRepositoryFactory implements Factory<LNRepository> {
  public final RepositoryModule module;
  /**
   * Queried once per get call; whether it returns a shared or a fresh LNAPI depends on the
   * provider, not on this class.
   */
  public final Provider<LNAPI> apiProvider;

  public RepositoryModule_ProvideLuckyNumbersRepositoryFactory(RepositoryModule module, Provider<LNAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LNRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static LNRepository provideInstance(RepositoryModule module, Provider<LNAPI> apiProvider) {
    return proxyProvideLuckyNumbersRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideLuckyNumbersRepositoryFactory create(RepositoryModule module,
      Provider<LNAPI> apiProvider) {
    return new RepositoryModule_ProvideLuckyNumbersRepositoryFactory(module, apiProvider);
  }

  public static LNRepository proxyProvideLuckyNumbersRepository(RepositoryModule instance,
      LNAPI api) {
    // A null from provideLuckyNumbersRepository stops here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideLuckyNumbersRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
