/*
 * Declares the withdraw screen's calls a presenter can make: setters for balance, banks, pending
 * withdraws and the FAQ link, validation and error displays, and a success notice.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import java.util.List;

public interface DetailedWithdrawView extends BaseMvpView {

    void setUserBalance(BalanceResponse balanceResponse);
    void setBanksList(List<Bank> banks);
    void setPendingWithdraws(List<PendingWithdraw> pendingWithdraws);
    void setFAQUrl(String url);

    void showAmountErr();
    void showAmountErr(boolean maxValueErr);
    void showSelectBankErr();
    void showAccountErr();
    void showErrorMsg(int descRes);
    void showErrorMsg(String desc);
    void openWithdrawErr();
    void showNoPendingWithdraw();
    /**
     * The flag is passed through untouched; the matching state command is one-shot and is not
     * replayed.
     */
    void onRequestedSuccess(boolean flutterwave);


}
