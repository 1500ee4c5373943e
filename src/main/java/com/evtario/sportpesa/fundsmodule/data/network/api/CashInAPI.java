/*
 * Declares the cash-in endpoints as Retrofit calls whose paths are relative to the base URL the
 * client is built with; each call returns an rx Observable.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import java.util.List;


import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The cash-in service (South Africa: config depositCashInService; elsewhere webUrl): deposit limits,
 * USSD and voucher deposits, and the card, EFT and Capitec checkouts.
 */
public interface CashInAPI {

    @GET("limitations")
    Observable<List<CashInOutLimitations>> getCashInLimitations();

    /**
     * ussd and voucher return the raw body, so the caller parses it itself. The three checkout
     * calls return an address, headers and form fields, which match what
     * FundsUserAPI.paygateCheckOut takes.
     */
    @POST("ussd")
    Observable<ResponseBody> cashIn(@Body CashInParams params);

    @POST("voucher")
    Observable<ResponseBody> voucher(@Body VoucherParams params);

    @POST("capitec")
    Observable<CreditDebitCardsResponse> capitec(@Body CashInParams params);

    @POST("card")
    Observable<CreditDebitCardsResponse> card(@Body CashInParams params);

    @POST("eft")
    Observable<CreditDebitCardsResponse> eft(@Body CashInParams params);
}
