package com.evtario.sportpesa.fundsmodule.data.repository.cash_in;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import java.util.List;

import k.e_2;

import okhttp3.ResponseBody;

/**
 * Cash-in calls, each taking a single params object. capitec, card and eft share CashInParams and
 * CreditDebitCardsResponse.
 */
public interface CashInRepository {

    e_2<List<CashInOutLimitations>> getCashInLimitations();

    e_2<ResponseBody> cashIn(CashInParams params);

    e_2<ResponseBody> voucher(VoucherParams params);

    e_2<CreditDebitCardsResponse> capitec(CashInParams params);

    e_2<CreditDebitCardsResponse> card(CashInParams params);

    e_2<CreditDebitCardsResponse> eft(CashInParams params);

}
