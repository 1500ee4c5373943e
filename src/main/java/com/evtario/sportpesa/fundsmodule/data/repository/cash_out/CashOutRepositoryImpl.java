/*
 * Exposes five CashOutAPI calls as Observables whose network work runs off the Android main
 * thread. Each method passes its arguments unchanged to the API method of the same name and only
 * adds scheduling, so request shape, response parsing and errors come from the API. Results reach
 * whoever subscribes.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CashOutRepositoryImpl implements CashOutRepository {
    /**
     * Set once by the constructor, which FMAuthRepositoryModule calls with the graph's CashOutAPI;
     * every method below delegates to it.
     */
    public CashOutAPI api;

    public CashOutRepositoryImpl(CashOutAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<Bank>> getBanksList() {
        // subscribeOn moves the API call onto the IO scheduler. observeOn comes last so that
        // onNext and onError reach the subscriber on the Android main thread, and so do any
        // operators the caller chains after this.
        return api.getBanksList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CashInOutLimitations>> getCashOutLimitations() {
        return api.getCashOutLimitations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> otpFnbEWallet(OtpFnbEWalletParams params) {
        return api.otpFnbEWallet(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> fintegrateBankTransfer(BankTransferParams params) {
        return api.fintegrateBankTransfer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BasicResponse> otpFnbEWalletCodeCashOut(OtpCodeCashOut params) {
        return api.otpFnbEWalletCodeCashOut(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
