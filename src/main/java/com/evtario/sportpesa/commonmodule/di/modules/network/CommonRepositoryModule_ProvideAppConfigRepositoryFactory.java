/*
 * Factory for AppConfigRepository: get() takes an AppConfigAPI from apiProvider, passes it to the
 * module's provideAppConfigRepository, and returns the result after a null check. The module
 * creates a new AppConfigRepositoryImpl per call, so without outside scoping each get() yields a
 * separate repository, each wrapping whatever API the provider returns.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepositoryModule_ProvideAppConfigRepositoryFactory implements
        Factory<AppConfigRepository> {

    public final CommonRepositoryModule module;
    public final Provider<AppConfigAPI> apiProvider;

    public CommonRepositoryModule_ProvideAppConfigRepositoryFactory(
            CommonRepositoryModule module, Provider<AppConfigAPI> apiProvider) {
        this.module = module;
        // Source of the API; read on each get(), not at construction.
        this.apiProvider = apiProvider;
    }

    public static CommonRepositoryModule_ProvideAppConfigRepositoryFactory create(
            CommonRepositoryModule module, Provider<AppConfigAPI> apiProvider) {
        return new CommonRepositoryModule_ProvideAppConfigRepositoryFactory(module, apiProvider);
    }

    public static AppConfigRepository provideInstance(CommonRepositoryModule module,
            Provider<AppConfigAPI> apiProvider) {
        // apiProvider.get() runs before the module method, so building the API and its Retrofit
        // setup happens on every call here.
        return proxyProvideAppConfigRepository(module, apiProvider.get());
    }

    public static AppConfigRepository proxyProvideAppConfigRepository(CommonRepositoryModule instance,
            AppConfigAPI api) {
        AppConfigRepository appConfigRepository = instance.provideAppConfigRepository(api);
        // A null repository is not accepted here, per the message given to Preconditions.a.
        Preconditions.checkNotNull(appConfigRepository,
                "Cannot return null from a non-@Nullable @Provides method");
        return appConfigRepository;
    }

    @Override
    public AppConfigRepository get() {
        return provideInstance(module, apiProvider);
    }
}
