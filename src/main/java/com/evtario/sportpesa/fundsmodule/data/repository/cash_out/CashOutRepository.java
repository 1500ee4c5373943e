package com.evtario.sportpesa.fundsmodule.data.repository.cash_out;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import java.util.List;

import k.e_2;

/**
 * Cash-out calls: banks, withdraw limits, bank transfers and the FNB eWallet withdrawal.
 */
public interface CashOutRepository {

    e_2<List<Bank>> getBanksList();

    e_2<List<CashInOutLimitations>> getCashOutLimitations();

    e_2<BasicResponse> otpFnbEWallet(OtpFnbEWalletParams params);

    e_2<BasicResponse> fintegrateBankTransfer(BankTransferParams params);

    e_2<BasicResponse> otpFnbEWalletCodeCashOut(OtpCodeCashOut params);
}
