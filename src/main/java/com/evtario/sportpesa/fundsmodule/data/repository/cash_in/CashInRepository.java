/*
 * Declares the cash-in calls: one for limitations, two that emit a raw ResponseBody left for the
 * caller to read, and three that take the same CashInParams type and emit
 * CreditDebitCardsResponse. CashInRepositoryImpl forwards each one to CashInAPI.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_in;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import java.util.List;


import okhttp3.ResponseBody;
import rx.Observable;

public interface CashInRepository {

    Observable<List<CashInOutLimitations>> getCashInLimitations();

    Observable<ResponseBody> cashIn(CashInParams params);

    Observable<ResponseBody> voucher(VoucherParams params);

    Observable<CreditDebitCardsResponse> capitec(CashInParams params);

    Observable<CreditDebitCardsResponse> card(CashInParams params);

    Observable<CreditDebitCardsResponse> eft(CashInParams params);

}
