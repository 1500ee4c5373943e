/*
 * Dagger members injector that fills the presenter's public fundsRepository field from a Provider.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositPaygateWebPresenter_MembersInjector implements MembersInjector<DepositPaygateWebPresenter> {
    public final Provider<FMAuthRepository> fundsRepositoryProvider;

    public DepositPaygateWebPresenter_MembersInjector(Provider<FMAuthRepository> fundsRepositoryProvider) {
        this.fundsRepositoryProvider = fundsRepositoryProvider;
    }

    public static MembersInjector<DepositPaygateWebPresenter> create(Provider<FMAuthRepository> provider) {
        return new DepositPaygateWebPresenter_MembersInjector(provider);
    }

    public void injectMembers(DepositPaygateWebPresenter presenter) {
        // The provider is asked on every call, so whether presenters share one repository depends
        // on that provider.
        injectFundsRepository(presenter, this.fundsRepositoryProvider.get());
    }

    public static void injectFundsRepository(DepositPaygateWebPresenter presenter, FMAuthRepository fundsRepository) {
        // Plain field assignment; it needs the field to stay non-private.
        presenter.fundsRepository = fundsRepository;
    }
}
