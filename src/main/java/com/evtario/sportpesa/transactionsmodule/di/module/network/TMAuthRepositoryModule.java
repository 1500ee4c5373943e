/*
 * Supplies TMAuthRepository as a TMAuthRepositoryImpl built around the injected
 * TransactionsUserAPI, so callers depend only on the interface.
 */
package com.evtario.sportpesa.transactionsmodule.di.module.network;

import com.evtario.sportpesa.transactionsmodule.data.repository.TMAuthRepository;
import com.evtario.sportpesa.transactionsmodule.data.repository.TMAuthRepositoryImpl;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import javax.inject.Singleton;

public class TMAuthRepositoryModule {

    @Singleton
    public TMAuthRepository provideAuthRepository(TransactionsUserAPI api) {
        return new TMAuthRepositoryImpl(api);
    }

}
