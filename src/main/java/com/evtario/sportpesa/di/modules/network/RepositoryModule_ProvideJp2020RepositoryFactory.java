/*
 * Supplies a Jp2020Repository to the Dagger graph. get asks apiProvider for a Jp2020API, hands it
 * to RepositoryModule.provideJp2020Repository, and returns the result only if it is non-null.
 * Nothing is cached here, so each get call fetches the API again and calls the module again.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideJp2020RepositoryFactory implements Factory<Jp2020Repository> {
  public final RepositoryModule module;
  public final Provider<Jp2020API> apiProvider;

  public RepositoryModule_ProvideJp2020RepositoryFactory(RepositoryModule module, Provider<Jp2020API> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Jp2020Repository get() {
    return provideInstance(module, apiProvider);
  }

  public static Jp2020Repository provideInstance(RepositoryModule module, Provider<Jp2020API> apiProvider) {
    return proxyProvideJp2020Repository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideJp2020RepositoryFactory create(RepositoryModule module, Provider<Jp2020API> apiProvider) {
    return new RepositoryModule_ProvideJp2020RepositoryFactory(module, apiProvider);
  }

  public static Jp2020Repository proxyProvideJp2020Repository(RepositoryModule instance, Jp2020API api) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a null repository never reaches the classes it is injected into.
    return Preconditions.checkNotNull(instance.provideJp2020Repository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
