/*
 * Supplies a DepositRepository to the dependency graph: get() pulls a DepositAPI from its provider
 * and passes it to the module's provideDepositRepository, then checks the result for null before
 * returning it. create builds the factory from the module and the API provider, and the static
 * methods let the same path run without a factory instance.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.deposit.DepositRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FMAuthRepositoryModule_ProvideDepositRepositoryFactory implements Factory<DepositRepository> {
    public final FMAuthRepositoryModule module;
    public final Provider<DepositAPI> apiProvider;

    public FMAuthRepositoryModule_ProvideDepositRepositoryFactory(FMAuthRepositoryModule module, Provider<DepositAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public DepositRepository get() {
        return provideInstance(module, apiProvider);
    }

    public static DepositRepository provideInstance(FMAuthRepositoryModule module, Provider<DepositAPI> apiProvider) {
        // The provider is asked on every call to get(); whether it returns the same API object
        // each time depends on that provider.
        return proxyProvideDepositRepository(module, apiProvider.get());
    }

    public static FMAuthRepositoryModule_ProvideDepositRepositoryFactory create(FMAuthRepositoryModule module, Provider<DepositAPI> apiProvider) {
        return new FMAuthRepositoryModule_ProvideDepositRepositoryFactory(module, apiProvider);
    }

    public static DepositRepository proxyProvideDepositRepository(FMAuthRepositoryModule instance, DepositAPI api) {
        DepositRepository repository = instance.provideDepositRepository(api);
        // A null from the module stops here with a NullPointerException carrying this message, so
        // callers never receive a null repository.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
