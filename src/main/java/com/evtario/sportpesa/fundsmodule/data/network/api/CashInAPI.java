package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import java.util.List;

import k.e_2;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The cash-in service (South Africa: config depositCashInService; elsewhere webUrl): deposit limits,
 * USSD and voucher deposits, and the card, EFT and Capitec checkouts.
 */
public interface CashInAPI {

    @GET("limitations")
    e_2<List<CashInOutLimitations>> getCashInLimitations();

    @POST("ussd")
    e_2<ResponseBody> cashIn(@Body CashInParams params);

    @POST("voucher")
    e_2<ResponseBody> voucher(@Body VoucherParams params);

    @POST("capitec")
    e_2<CreditDebitCardsResponse> capitec(@Body CashInParams params);

    @POST("card")
    e_2<CreditDebitCardsResponse> card(@Body CashInParams params);

    @POST("eft")
    e_2<CreditDebitCardsResponse> eft(@Body CashInParams params);
}
