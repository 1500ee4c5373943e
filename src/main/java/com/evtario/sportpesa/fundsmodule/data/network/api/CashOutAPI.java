package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import k.e_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The cash-out service (South Africa: config depositCashOutService; elsewhere webUrl): withdraw
 * limits, banks, bank transfers and the FNB eWallet withdrawal with its one-time code.
 */
public interface CashOutAPI {

    @GET("banks")
    e_2<List<Bank>> getBanksList();

    @GET("limitations")
    e_2<List<CashInOutLimitations>> getCashOutLimitations();

    @POST("fnb/ewallet")
    e_2<BasicResponse> otpFnbEWallet(@Body OtpFnbEWalletParams params);

    @POST("banktransfer")
    e_2<BasicResponse> fintegrateBankTransfer(@Body BankTransferParams params);

    @POST("fnb/ewallet/confirm")
    e_2<BasicResponse> otpFnbEWalletCodeCashOut(@Body OtpCodeCashOut params);
}
