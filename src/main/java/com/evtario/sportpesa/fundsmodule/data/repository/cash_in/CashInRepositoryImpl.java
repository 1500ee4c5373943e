package com.evtario.sportpesa.fundsmodule.data.repository.cash_in;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import java.util.List;

import k.e_2;
import rx.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;
import rx.schedulers.Schedulers;

/**
 * Forwards each call to CashInAPI and applies the same .b(...).a(...) pair as
 * FMAuthRepositoryImpl. Unlike that class, it adds no app id and reorders no arguments.
 */
public class CashInRepositoryImpl implements CashInRepository {

    /**
     * Public and non-final, like FMAuthRepositoryImpl.api.
     */
    public CashInAPI api;

    public CashInRepositoryImpl(CashInAPI api) {
        this.api = api;
    }

    @Override
    public e_2<List<CashInOutLimitations>> getCashInLimitations() {
        return api.getCashInLimitations()
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    @Override
    public e_2<ResponseBody> cashIn(CashInParams params) {
        // The body comes back unparsed. Whoever reads this OkHttp ResponseBody should close it,
        // and the same holds for voucher.
        return api.cashIn(params)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    @Override
    public e_2<ResponseBody> voucher(VoucherParams params) {
        return api.voucher(params)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    @Override
    public e_2<CreditDebitCardsResponse> capitec(CashInParams params) {
        return api.capitec(params)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    @Override
    public e_2<CreditDebitCardsResponse> card(CashInParams params) {
        return api.card(params)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    @Override
    public e_2<CreditDebitCardsResponse> eft(CashInParams params) {
        return api.eft(params)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }
}
