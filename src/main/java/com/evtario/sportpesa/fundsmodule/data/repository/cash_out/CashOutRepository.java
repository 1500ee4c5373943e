/*
 * Each call returns an RxJava 1 Observable that the caller subscribes to: the bank list and
 * withdraw limits feed the withdrawal form, and the three withdrawal calls answer with a
 * BasicResponse.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;
import rx.Observable;


/**
 * Cash-out calls: banks, withdraw limits, bank transfers and the FNB eWallet withdrawal.
 */
public interface CashOutRepository {

    Observable<List<Bank>> getBanksList();

    Observable<List<CashInOutLimitations>> getCashOutLimitations();

    /**
     * First step of the FNB eWallet withdrawal; the code the player then receives is sent with
     * otpFnbEWalletCodeCashOut.
     */
    Observable<BasicResponse> otpFnbEWallet(OtpFnbEWalletParams params);

    Observable<BasicResponse> fintegrateBankTransfer(BankTransferParams params);

    Observable<BasicResponse> otpFnbEWalletCodeCashOut(OtpCodeCashOut params);
}
