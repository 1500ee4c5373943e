/*
 * Wraps each network service interface in its repository implementation, one provider per service;
 * the repository adds the io-subscribe and main-thread-observe scheduling on top of the raw API
 * call.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepositoryImpl;
import com.evtario.sportpesa.commonmodule.data.repository.download.DownloadRepository;
import com.evtario.sportpesa.commonmodule.data.repository.download.DownloadRepositoryImpl;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepositoryImpl;

import javax.inject.Singleton;

public class CommonRepositoryModule {

    @Singleton
    public AppConfigRepository provideAppConfigRepository(AppConfigAPI api) {
        return new AppConfigRepositoryImpl(api);
    }

    @Singleton
    public DownloadRepository provideDownloadRepository(DownloadAPI api) {
        // Receives whichever DownloadAPI the graph supplies, including its base URL setup.
        return new DownloadRepositoryImpl(api);
    }

    @Singleton
    public UserBalanceRepository provideUserBalanceRepository(UserBalanceAPI api) {
        return new UserBalanceRepositoryImpl(api);
    }
}
