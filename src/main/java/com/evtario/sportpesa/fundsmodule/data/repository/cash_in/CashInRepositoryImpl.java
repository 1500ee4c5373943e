/*
 * Callers build a CashInParams or VoucherParams and hand it over, and the same object reaches
 * CashInAPI untouched. Whatever that API emits, items or errors, is passed on without mapping or
 * caching, and the api reference is the only state kept.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_in;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;
import rx.schedulers.Schedulers;

/**
 * Forwards each call to CashInAPI and applies the same .subscribeOn(...).observeOn(...) pair as
 * FMAuthRepositoryImpl. Unlike that class, it adds no app id and reorders no arguments.
 */
public class CashInRepositoryImpl implements CashInRepository {

    /**
     * Public and not final, like the field in FMAuthRepositoryImpl. A null surfaces only when a
     * method is called.
     */
    public CashInAPI api;

    public CashInRepositoryImpl(CashInAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<CashInOutLimitations>> getCashInLimitations() {
        // Takes no arguments. The list is emitted exactly as the API returns it.
        return api.getCashInLimitations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> cashIn(CashInParams params) {
        // Emits the raw OkHttp ResponseBody, so the subscriber must read or close it, because an
        // unclosed body keeps its connection held.
        return api.cashIn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ResponseBody> voucher(VoucherParams params) {
        // The same ResponseBody rule as cashIn applies here.
        return api.voucher(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CreditDebitCardsResponse> capitec(CashInParams params) {
        // capitec, card and eft share one shape: the same CashInParams type in and
        // CreditDebitCardsResponse out. They differ only in which API method is called.
        return api.capitec(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CreditDebitCardsResponse> card(CashInParams params) {
        return api.card(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CreditDebitCardsResponse> eft(CashInParams params) {
        return api.eft(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
