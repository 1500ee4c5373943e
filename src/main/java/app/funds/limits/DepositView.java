/*
 * Lets a dialog act as the funds presenters' view. The dialog implements only the abstract members
 * listed first, and each default method turns a presenter call into one of those members, in some
 * cases dropping arguments the dialog has no use for. Several presenter calls lead to the same
 * member, so an amount error, a verify error and a request error can look alike to the dialog.
 * Calls for the withdraw and account steps have empty bodies and do nothing. The defaults also
 * need getContext, startActivity and dismiss, which a DialogFragment implementing this interface
 * already has.
 */
package app.funds.limits;

import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.ui.base.ExpiredToken;
import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsView;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountView;

import java.util.List;

/**
 * The bet slip's quick-deposit dialog as a deposit screen: the methods to pick from, the amount
 * errors, the provider pages it opens and the deposit's progress. It is the view of the funds
 * presenters under the dialog's own names: FundsPresenter lists the deposit methods and
 * WithdrawDepositAmountPresenter sends the deposit; the default methods at the end hand each of
 * their calls to the dialog's member of the same job.
 */
public interface DepositView extends FundsView, WithdrawDepositAmountView {

    void onProviderSelected();

    void onProviderRetry();

    void onProviderReselect();

    void onMessageReceived(String message);

    void onLoadingChanged(boolean loading);

    /**
     * The flags come by position from setDepositProviders: populate is isDirectShow, extraMethod
     * is isInfo and onlyThisMethod is unverifiedUser.
     */
    void populateMethods(List<?> methods, boolean populate, boolean extraMethod, boolean onlyThisMethod);

    void showAmountErrorFormatted(int text, String minimum);

    void showError(int title, int desc);

    void showWithdrawError(String desc);

    void showAmountErrorRes(int title, int desc);

    /**
     * Four presenter calls lead here: showErrorMsg(int), showVerifyErrorMsg,
     * showRequestResponseMessage and showRequestUnknownError(int).
     */
    void showAmountErrorRes2(int text);

    void showAmountErrorText(String message);

    /**
     * Both showErrorMsg() and showRequestError lead here, so every request error code gives the
     * same deposit error.
     */
    void showDepositError();

    void setSelectedPosition(int position);

    void showAmountRangeError(boolean max);

    void onDepositMessage(String message);

    void onVisibilityChanged(boolean visible);

    void onDepositError(String message, String method);

    void onDepositSubmit();

    void onDepositContinue();

    void onDepositAgain();

    void onDepositRestart();

    /**
     * Both the Trustly and the Skrill web view successes lead here.
     */
    void onDepositRetry();

    void launchPaygate(CreditDebitCardsResponse request, String amount);

    void launchSkrill(String type, String id);

    void launchAdyen(String url, AdyenPostBody body);

    void launchNeteller(String url);

    void launchNetellerRetry(String url);

    void launchTrustly(String type);

    void launchMobileMoney(String type);

    void proceedWithProvider(String provider);

    void onDepositStarted();

    /**
     * Filled by setWithdrawProviders by position: empty is isDirectShow, text is the externalId
     * and flag is unverifiedUser.
     */
    void onMethodsListUpdated(List<?> methods, boolean empty, String text, boolean flag);

    void onPaymentPrepared(String country, String email, String publicKey, String encryptionKey,
            String referenceId, Double amount);

    void onSubmethodsLoaded(List submethods);

    void onPesalinkData(PesalinkData data);

    void onDepositDone();

    // The dialog's own (a DialogFragment's) members that the calls below use

    Context getContext();

    /**
     * onTokenExpired and showTemporalyShutdownActivity use this and dismiss, with no other wiring
     * from the dialog.
     */
    void startActivity(Intent intent);

    void dismiss();

    // FundsPresenter's calls

    @Override
    default void setQuickDepositSelectedIndex(int index) {
        setSelectedPosition(index);
    }

    @Override
    default void setDepositProviders(List<?> methods, boolean isDirectShow, boolean isInfo, boolean unverifiedUser) {
        populateMethods(methods, isDirectShow, isInfo, unverifiedUser);
    }

    @Override
    default void setWithdrawProviders(List<?> methods, boolean isDirectShow, String externalId, boolean unverifiedUser) {
        // Unlike the other withdraw calls, which are ignored, the withdraw providers still reach
        // the dialog.
        onMethodsListUpdated(methods, isDirectShow, externalId, unverifiedUser);
    }

    @Override
    default void setUserCannotSelectAnyPaymentForWithdraw(boolean cannotSelect) {
        onVisibilityChanged(cannotSelect);
    }

    @Override
    default void setSupportPhone(String phone) {
        // The support phone arrives as a plain message string.
        onMessageReceived(phone);
    }

    // WithdrawDepositAmountPresenter's calls: the amount errors

    @Override
    default void showEnterAmountErr(boolean isGreaterMax) {
        showAmountRangeError(isGreaterMax);
    }

    @Override
    default void showErrorMsg(int descriptionRes) {
        // The showErrorMsg overloads differ only in their parameter types, so the presenter's
        // argument types decide which dialog member shows the error.
        showAmountErrorRes2(descriptionRes);
    }

    @Override
    default void showErrorMsg(int descriptionRes, String minutes) {
        showAmountErrorFormatted(descriptionRes, minutes);
    }

    @Override
    default void showErrorMsg(int titleRes, int descriptionRes) {
        showError(titleRes, descriptionRes);
    }

    @Override
    default void showErrorMsg(String description) {
        showWithdrawError(description);
    }

    @Override
    default void showErrorMsg() {
        showDepositError();
    }

    @Override
    default void onAmountErr(int title, int desc) {
        showAmountErrorRes(title, desc);
    }

    @Override
    default void onAmountErr(String description) {
        showAmountErrorText(description);
    }

    @Override
    default void showVerifyErrorMsg(int errorId) {
        // Verify errors share showAmountErrorRes2 with showErrorMsg(int) and look the same in the
        // dialog.
        showAmountErrorRes2(errorId);
    }

    // the provider pages

    @Override
    default void onCreditDebitCardsSentSuccess(CreditDebitCardsResponse response, String loadmoneyType) {
        // loadmoneyType goes in as launchPaygate's second argument, which is named amount there.
        launchPaygate(response, loadmoneyType);
    }

    @Override
    default void skrillRequestDepositSuccess(String incomingUrl, String sid) {
        // incomingUrl and sid go in by position as type and id.
        launchSkrill(incomingUrl, sid);
    }

    @Override
    default void openAdyenView(String url, AdyenPostBody postBody) {
        launchAdyen(url, postBody);
    }

    @Override
    default void netellerRequestDepositSuccess(String url) {
        launchNeteller(url);
    }

    @Override
    default void trustlyRequestDepositSuccess(String url) {
        // The Trustly URL goes in as launchTrustly's type argument.
        launchTrustly(url);
    }

    @Override
    default void onFluwvMobileMoneySuccess(String countryISO) {
        // The country ISO code goes in as launchMobileMoney's type argument.
        launchMobileMoney(countryISO);
    }

    @Override
    default void openFlutterwaveView(String country, String email, String publicKey, String encryptionKey,
            String referenceId, Double amount) {
        // The Flutterwave payment details go through unchanged and in the same order.
        onPaymentPrepared(country, email, publicKey, encryptionKey, referenceId, amount);
    }

    @Override
    default void openVerifyView(PesalinkData pesalinkData) {
        onPesalinkData(pesalinkData);
    }

    // the deposit done: the success screen (of the selected method where it has its own texts)

    @Override
    default void onUssdSentSuccess() {
        onProviderSelected();
    }

    @Override
    default void onVoucherSentSuccess() {
        onProviderRetry();
    }

    @Override
    default void showMobileMoneyInstructions() {
        onProviderReselect();
    }

    @Override
    default void showConfirmMsg(String phoneNumber) {
        // The phone number is dropped, because onDepositSubmit takes no arguments.
        onDepositSubmit();
    }

    @Override
    default void onPegbWebViewStatus(boolean isShown) {
        // Only the shown state counts; a hidden Pegb web view tells the dialog nothing.
        if (isShown) {
            onDepositContinue();
        }
    }

    @Override
    default void onAdyenWebViewSuccess() {
        onDepositAgain();
    }

    @Override
    default void onNetellerWebViewSuccess() {
        onDepositRestart();
    }

    @Override
    default void onTrustlyWebViewSuccess() {
        // Trustly and Skrill both end in onDepositRetry, so the dialog cannot tell them apart.
        onDepositRetry();
    }

    @Override
    default void onSkrillWebViewSuccess() {
        onDepositRetry();
    }

    // the withdraw side and the funds screen's own steps, which the dialog does not have

    @Override
    default void setPendingWithdraws(List<PendingWithdraw> list) {
    }

    @Override
    default void showNoPendingWithdraw() {
    }

    @Override
    default void onIoMWithdrawSuccess() {
    }

    @Override
    default void openWithdrawErr() {
    }

    @Override
    default void onRequestedSuccessfully(String url) {
    }

    @Override
    default void fnbEWalletSentSuccess(String url) {
    }

    @Override
    default void setFAQUrl(String faqLink) {
    }

    @Override
    default void setSafaricomPhones(String safaricomPhone1, String safaricomPhone2) {
    }

    @Override
    default void setIsHakikishaEnabled(boolean isHakikishaEnabled) {
    }

    // the common presenter calls

    @Override
    default void showLoadingIndicator(boolean show) {
        onLoadingChanged(show);
    }

    @Override
    default void showRequestError(int errorCode) {
        // The error code is dropped and every code shows the same deposit error.
        showDepositError();
    }

    @Override
    default void showRequestResponseMessage(int messageCode) {
        showAmountErrorRes2(messageCode);
    }

    @Override
    default void showRequestUnknownError(String msg, int errorCode) {
        // The error code is dropped and only the message text is shown as an amount error.
        showAmountErrorText(msg);
    }

    @Override
    default void showRequestUnknownError(int messageCode) {
        showAmountErrorRes2(messageCode);
    }

    /** A signed-out player: the session is wiped as on every screen, and the dialog closes. */
    @Override
    default void onTokenExpired(boolean accountBlocked, String message, String tag) {
        // this::dismiss is bound to this dialog, so the callback handed to wipeOut closes this
        // dialog and no other.
        ExpiredToken.wipeOut(getContext(), accountBlocked, message, this::dismiss);
    }

    // the funds screen's account steps, which the dialog does not have

    @Override
    default void showResetPassword(String msg, int v) {
    }

    @Override
    default void showNotFoundView(boolean show) {
    }

    @Override
    default void showTemporalyShutdownActivity() {
        // The shutdown screen starts from the dialog's context, with the intent built by
        // getIntentClearTask.
        startActivity(TemporalyShutdownActivity.getIntentClearTask(getContext()));
    }

    @Override
    default void showSelfExcludedErr() {
    }

    @Override
    default void showUserBlockedErr() {
    }
}
