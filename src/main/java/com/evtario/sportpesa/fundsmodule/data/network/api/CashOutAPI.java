/*
 * Declares the cash-out endpoints as Retrofit calls relative to the client's base URL. The three
 * posts answer with BasicResponse and the two GETs with plain lists.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;


import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The cash-out service (South Africa: config depositCashOutService; elsewhere webUrl): withdraw
 * limits, banks, bank transfers and the FNB eWallet withdrawal with its one-time code.
 */
public interface CashOutAPI {

    @GET("banks")
    Observable<List<Bank>> getBanksList();

    /**
     * Same path as the limitations call in CashInAPI; only the base URL tells them apart.
     */
    @GET("limitations")
    Observable<List<CashInOutLimitations>> getCashOutLimitations();

    /**
     * The eWallet withdrawal takes two posts: this one with OtpFnbEWalletParams, then
     * fnb/ewallet/confirm with the one-time code in OtpCodeCashOut.
     */
    @POST("fnb/ewallet")
    Observable<BasicResponse> otpFnbEWallet(@Body OtpFnbEWalletParams params);

    @POST("banktransfer")
    Observable<BasicResponse> fintegrateBankTransfer(@Body BankTransferParams params);

    @POST("fnb/ewallet/confirm")
    Observable<BasicResponse> otpFnbEWalletCodeCashOut(@Body OtpCodeCashOut params);
}
