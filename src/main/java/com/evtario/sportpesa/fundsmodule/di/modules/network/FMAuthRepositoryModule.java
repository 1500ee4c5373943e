/*
 * Binds each funds repository interface to its implementation by wrapping the matching API client:
 * user, cash-in, cash-out and deposit. All four are @Singleton, so within one graph every
 * injection point shares one repository and, through it, one API instance.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepositoryImpl;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepositoryImpl;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepositoryImpl;
import com.evtario.sportpesa.fundsmodule.data.repository.deposit.DepositRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.deposit.DepositRepositoryImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class FMAuthRepositoryModule {

    /**
     * Needs a FundsUserAPI from the same graph; FMAuthApiModule supplies it with the user service
     * base URL.
     */
    @Provides
    @Singleton
    public FMAuthRepository provideAuthRepository(FundsUserAPI api) {
        return new FMAuthRepositoryImpl(api);
    }

    @Provides
    @Singleton
    public CashInRepository provideCashInRepository(CashInAPI api) {
        return new CashInRepositoryImpl(api);
    }

    @Provides
    @Singleton
    public CashOutRepository provideCashOutRepository(CashOutAPI api) {
        return new CashOutRepositoryImpl(api);
    }

    @Provides
    @Singleton
    public DepositRepository provideDepositRepository(DepositAPI api) {
        return new DepositRepositoryImpl(api);
    }

}
