/*
 * Factory for DownloadRepository: get() obtains a DownloadAPI from apiProvider, lets the module
 * wrap it in a new DownloadRepositoryImpl, and returns that after rejecting null. Nothing is
 * stored between calls, so repeated get() calls give distinct repositories unless the graph scopes
 * this factory.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;
import com.evtario.sportpesa.commonmodule.data.repository.download.DownloadRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepositoryModule_ProvideDownloadRepositoryFactory implements
        Factory<DownloadRepository> {

    public final CommonRepositoryModule module;
    /**
     * The only dependency besides the module; queried on each call.
     */
    public final Provider<DownloadAPI> apiProvider;

    public CommonRepositoryModule_ProvideDownloadRepositoryFactory(CommonRepositoryModule module,
            Provider<DownloadAPI> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static CommonRepositoryModule_ProvideDownloadRepositoryFactory create(
            CommonRepositoryModule module, Provider<DownloadAPI> apiProvider) {
        return new CommonRepositoryModule_ProvideDownloadRepositoryFactory(module, apiProvider);
    }

    public static DownloadRepository provideInstance(CommonRepositoryModule module,
            Provider<DownloadAPI> apiProvider) {
        // The API is resolved first and handed straight to the module method; any exception from
        // building it propagates out of get().
        return proxyProvideDownloadRepository(module, apiProvider.get());
    }

    public static DownloadRepository proxyProvideDownloadRepository(CommonRepositoryModule instance,
            DownloadAPI api) {
        // The module returns new DownloadRepositoryImpl(api), and a new expression never yields
        // null, so the check that follows passes in normal use.
        DownloadRepository downloadRepository = instance.provideDownloadRepository(api);
        // A null repository is not accepted here, per the message given to Preconditions.a.
        Preconditions.checkNotNull(downloadRepository,
                "Cannot return null from a non-@Nullable @Provides method");
        return downloadRepository;
    }

    @Override
    public DownloadRepository get() {
        return provideInstance(module, apiProvider);
    }
}
