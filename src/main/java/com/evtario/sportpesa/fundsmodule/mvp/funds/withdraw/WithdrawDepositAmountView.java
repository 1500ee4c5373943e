/*
 * Declares the calls made on the withdraw/deposit amount screen, on top of those inherited from
 * BaseMvpView, and WithdrawDepositAmountView$$State implements it by wrapping each call in a
 * nested command and forwarding it to the attached views.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;

import java.util.List;

/**
 * Adding a method here forces a matching override in WithdrawDepositAmountView$$State, which
 * implements this interface.
 */
public interface WithdrawDepositAmountView extends BaseMvpView {

    void openVerifyView(PesalinkData pesalinkData);

    void showConfirmMsg(String phoneNumber);

    /**
     * The five showErrorMsg overloads share one queue tag but differ in command class.
     */
    void showErrorMsg(int descriptionRes);

    void showErrorMsg(int descriptionRes, String minutes);

    void showErrorMsg(int titleRes, int descriptionRes);

    void showErrorMsg(String description);

    void onAmountErr(int title, int desc);

    void onAmountErr(String description);

    void showErrorMsg();

    void onVoucherSentSuccess();

    void onCreditDebitCardsSentSuccess(CreditDebitCardsResponse response, String loadmoneyType);

    void onUssdSentSuccess();

    /**
     * amount is boxed and may be null, so each view implementation must handle that case.
     */
    void openFlutterwaveView(String country, String email, String publicKey, String encryptionKey, String referenceId, Double amount);

    void onIoMWithdrawSuccess();

    void showNoPendingWithdraw();

    /**
     * The list reference is queued as given, not copied.
     */
    void setPendingWithdraws(List<PendingWithdraw> list);

    void showEnterAmountErr(boolean isGreaterMax);

    void setFAQUrl(String faqLink);

    void fnbEWalletSentSuccess(String url);

    void onRequestedSuccessfully(String url);

    void setSafaricomPhones(String safaricomPhone1, String safaricomPhone2);

    void showMobileMoneyInstructions();

    void setIsHakikishaEnabled(boolean isHakikishaEnabled);

    void onPegbWebViewStatus(boolean isShown);

    void showVerifyErrorMsg(int errorId);

    void onAdyenWebViewSuccess();

    void openAdyenView(String url, AdyenPostBody postBody);

    void onNetellerWebViewSuccess();

    void skrillRequestDepositSuccess(String incomingUrl, String sid);

    void trustlyRequestDepositSuccess(String url);

    void onTrustlyWebViewSuccess();

    void netellerRequestDepositSuccess(String url);

    void onSkrillWebViewSuccess();

    void onFluwvMobileMoneySuccess(String countryISO);

    void openWithdrawErr();


}
