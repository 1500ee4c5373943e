/*
 * Factory for UserBalanceRepository: get() pulls a UserBalanceAPI from apiProvider and hands it to
 * the module, which wraps it in a new UserBalanceRepositoryImpl; a null result is rejected. If
 * apiProvider builds the API on each call, every get() also re-reads the stored user-service URL,
 * since that URL is fixed into the API when it is built.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepositoryModule_ProvideUserBalanceRepositoryFactory implements
        Factory<UserBalanceRepository> {

    public final CommonRepositoryModule module;
    public final Provider<UserBalanceAPI> apiProvider;

    public CommonRepositoryModule_ProvideUserBalanceRepositoryFactory(CommonRepositoryModule module,
            Provider<UserBalanceAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static CommonRepositoryModule_ProvideUserBalanceRepositoryFactory create(
            CommonRepositoryModule module, Provider<UserBalanceAPI> apiProvider) {
        return new CommonRepositoryModule_ProvideUserBalanceRepositoryFactory(module, apiProvider);
    }

    public static UserBalanceRepository provideInstance(CommonRepositoryModule module,
            Provider<UserBalanceAPI> apiProvider) {
        // The provider is resolved before the module method runs, so API construction errors
        // surface from this line.
        return proxyProvideUserBalanceRepository(module, apiProvider.get());
    }

    public static UserBalanceRepository proxyProvideUserBalanceRepository(
            CommonRepositoryModule instance, UserBalanceAPI api) {
        // The result comes from a new expression and is never null here, so the check after it
        // passes in normal use.
        UserBalanceRepository userBalanceRepository = instance.provideUserBalanceRepository(api);
        // A null repository is not accepted here, per the message given to Preconditions.a.
        Preconditions.checkNotNull(userBalanceRepository,
                "Cannot return null from a non-@Nullable @Provides method");
        return userBalanceRepository;
    }

    @Override
    public UserBalanceRepository get() {
        return provideInstance(module, apiProvider);
    }
}
