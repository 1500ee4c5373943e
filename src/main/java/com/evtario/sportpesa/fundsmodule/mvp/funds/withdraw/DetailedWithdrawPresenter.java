/*
 * Drives the withdrawal screen: on construction it injects its dependencies, loads the user's
 * balance and, under the IOM config, passes a FAQ link to the view. The view then calls
 * getBanksList, getPendingWithdraw and requestWithdraw. Each one builds an Rx Observable from a
 * repository and shows a loading indicator on subscribe, hiding it on terminate. The Subscription
 * is added to compositeSubscription. getBanksList stores banksList with a placeholder at index 0,
 * and requestWithdraw indexes that same list by bank position, so banks must be loaded before a
 * withdrawal is submitted. Failures go either to the shared handleResponseError or to local
 * parsers that read the HTTP error body as JSON with gson.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class DetailedWithdrawPresenter extends BaseMvpPresenter<DetailedWithdrawView> {

    /**
     * Source of the username, access token, user, currency and app config used by every request
     * here.
     */
    @Inject
    public CommonPreferences pref;
    /**
     * Serves the bank list and bank-transfer withdrawals for the BANK_TRANSFER path.
     */
    @Inject
    public CashOutRepository cashOutRepository;
    /**
     * Serves Flutterwave banks and withdrawals as well as the pending-withdraw list.
     */
    @Inject
    public FMAuthRepository authRepository;
    /**
     * Parses HTTP error bodies into CashInOutError or APIError.
     */
    @Inject
    public Gson gson;
    @Inject
    public UserBalanceRepository userBalanceRepository;
    @Inject
    public FirebaseCustomAnalytics analytics;

    /**
     * Last bank list sent to the view, with the placeholder entry at index 0; it stays null until
     * a non-empty list arrives, and requestWithdraw reads the bank code and name at bankPos from
     * it.
     */
    public List<Bank> banksList;

    public DetailedWithdrawPresenter() {
        // Injection must run first, because getBalance and the config lookup below read pref and
        // userBalanceRepository, which are null until then.
        FundsDaggerWrapper.getAppGraph().inject(this);
        getBalance();
        if (CommonConfig.isIOM()) {
            AppConfigResponse config = pref.getAppConfig();
            // The FAQ link is the web URL plus "/faq"; it is skipped when the config is null or
            // the URL fails isStringOk.
            if (config != null && PrimitiveTypeUtils.isStringOk(config.getWebUrl()))
                getViewState().setFAQUrl(config.getWebUrl() + "/faq");
        }
    }

    private void getBalance() {
        // Requests the balance for the current API version with the stored credentials; the loader
        // is shown on subscribe and hidden on terminate, which fires after both success and error.
        Subscription subscription = userBalanceRepository
                .getBalance(ApiVersionDetector.getApiVersion(), pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() ->
                        setViewLoaderState(true, false, false))
                .doOnTerminate(() ->
                        setViewLoaderState(false, false, false))
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        BalanceResponse response = (BalanceResponse) o;
                        // A null balance leaves the view untouched, and errors go to the shared
                        // handler.
                        if (response != null) {
                            getViewState().setUserBalance(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
        // Added to compositeSubscription so it is tracked with the presenter's other requests.
        compositeSubscription.add(subscription);
    }

    /**
     * Error path for bank-transfer failures: non-HTTP errors, and HTTP errors with no response or
     * no body, go to handleResponseError; otherwise the body is parsed as CashInOutError and its
     * message is shown.
     */
    private void handleCashInOutErr(Throwable e) {
        // Only HTTP errors carry a body to parse
        if (!(e instanceof HttpException)) {
            handleResponseError(e);
            return;
        }
        try {
            HttpException httpEx = (HttpException) e;
            if (httpEx.response() != null && httpEx.response().errorBody() != null) {
                // string() consumes the body, so it is read once and the same text feeds both the
                // wrapping exception and the JSON parse.
                String errorBody = httpEx.response().errorBody().string();
                StringBodyException ex = new StringBodyException(httpEx, errorBody);
                CashInOutError error = gson.fromJson(errorBody, CashInOutError.class);
                if (error != null) {
                    int errDescription = error.getErrDescription();
                    // A nonzero errDescription is passed to showErrorMsg as a number; 0 means none
                    // was given, so the detail text is shown instead.
                    if (errDescription != 0)
                        getViewState().showErrorMsg(errDescription);
                    else
                        getViewState().showErrorMsg(error.getDetail());
                } else {
                    // A body that parses to null is wrapped with its text in StringBodyException,
                    // so the common handler still receives the raw body.
                    handleResponseError(ex);
                }
            } else {
                handleResponseError(httpEx);
            }
        } catch (IOException ex) {
            // A failed body read is only logged; the view gets no error message in that case.
            TLog.e("Voucher exception e=" + ex.toString());
        }
    }

    /*
     * Public Methods
     */

    public void getBanksList(String countryCode, String defaultBtnText) {
        Observable<List<Bank>> o = null;

        // countryCode is matched case-insensitively against provider keywords: FLUTTERWAVE asks
        // authRepository with the user's country name, and BANK_TRANSFER asks cashOutRepository.
        if (countryCode.equalsIgnoreCase(FundsProvider.FLUTTERWAVE.getKeyword())) {
            o = authRepository.getWithdrawBanksIoM(
                    pref.getUser().getCountryName(), FundsProvider.FLUTTERWAVE.getKeyword(),
                    pref.getUsername(), pref.getAccessToken());
        } else if (countryCode.equalsIgnoreCase(FundsProvider.BANK_TRANSFER.getKeyword())) {
            o = cashOutRepository.getBanksList();
        }

        // Any other keyword leaves o null, so the method returns without a request or any view
        // change.
        if (o == null)
            return;

        compositeSubscription.add(o.doOnSubscribe(() ->
                getViewState().showLoadingIndicator(true))
                .doOnTerminate(() ->
                        getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is typed Object, so the emitted value is cast back to the
                        // bank list.
                        List<Bank> banks = (List<Bank>) o;
                        if (PrimitiveTypeUtils.isListOk(banks)) {
                            // The placeholder built from defaultBtnText is inserted at index 0,
                            // which is why requestWithdraw treats bankPos 0 as no bank chosen; for
                            // example, three banks become four entries and the first real bank
                            // sits at position 1. An empty or null list leaves banksList and the
                            // view unchanged.
                            banks.add(0, new Bank(defaultBtnText));
                            banksList = banks;
                            getViewState().setBanksList(banks);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Loads the user's pending withdrawals with the current API version and stored credentials;
     * failures go to handleResponseError.
     */
    public void getPendingWithdraw() {
        compositeSubscription.add(authRepository
                .getPendingWithdraws(ApiVersionDetector.getApiVersion(), pref.getUsername(), pref.getAccessToken())
                .doOnSubscribe(() ->
                        getViewState().showLoadingIndicator(true))
                .doOnTerminate(() ->
                        getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        WithdrawRequest response = (WithdrawRequest) o;
                        // A list that passes isListOk is shown; an empty or null list switches the
                        // view to its no-pending state.
                        if (PrimitiveTypeUtils.isListOk(response.getWithdraws())) {
                            getViewState().setPendingWithdraws(response.getWithdraws());
                        } else {
                            getViewState().showNoPendingWithdraw();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Validates the form, then submits through the Flutterwave or bank-transfer path chosen by
     * countryCode.
     */
    public void requestWithdraw(String countryMobCode, String countryCode, int bankPos,
                         String accountNumber, String amount, double minWithdraw,
                         double maxWithdraw, String currency) {
        // Every check runs without returning early, so all field errors show at once.
        boolean isInputValid = true;
        boolean isAmountValid = false;

        // Position 0 is the placeholder inserted by getBanksList, so it counts as no bank
        // selected.
        if (bankPos == 0) {
            getViewState().showSelectBankErr();
            isInputValid = false;
        }
        if (!PrimitiveTypeUtils.isStringOk(accountNumber)) {
            getViewState().showAccountErr();
            isInputValid = false;
        }

        if (PrimitiveTypeUtils.isStringOk(amount) && PrimitiveTypeUtils.isNumeric(amount)) {
            double amountDbl = Double.parseDouble(amount);
            // Both limits are inclusive: with min 100 and max 5000, "6000" gives
            // showAmountErr(true), "50" gives showAmountErr(false), and "abc" or an empty string
            // gives showAmountErr() with no argument.
            isAmountValid = amountDbl >= minWithdraw && amountDbl <= maxWithdraw;

            if (!isAmountValid)
                getViewState().showAmountErr(amountDbl > maxWithdraw);
        } else {
            getViewState().showAmountErr();
        }

        if (isInputValid && isAmountValid) {
            // Parsed again because the earlier value is scoped to the validation block; the
            // isNumeric check above has already passed.
            double amountDbl = Double.parseDouble(amount);

            if (countryCode.equalsIgnoreCase(FundsProvider.FLUTTERWAVE.getKeyword())) {
                // Sends the raw amount string together with both pref's currency and the currency
                // argument, and the bank code taken from banksList at bankPos.
                compositeSubscription.add(authRepository.requestWithdrawIoM(
                        pref.getUsername(), pref.getAccessToken(), countryMobCode, amount,
                        pref.getCurrency(), countryCode, currency,
                        accountNumber, banksList.get(bankPos).getCode())
                        .doOnSubscribe(() ->
                                getViewState().showLoadingIndicator(true))
                        .doOnTerminate(() ->
                                getViewState().showLoadingIndicator(false))
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                WithdrawResponse response = (WithdrawResponse) o;
                                if (response != null) {
                                    // true marks success on the Flutterwave path; the
                                    // bank-transfer path reports false.
                                    getViewState().onRequestedSuccess(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only HTTP errors carry a body to parse
                                if (!(e instanceof HttpException)) {
                                    handleResponseError(e);
                                    return;
                                }
                                try {
                                    HttpException httpEx = (HttpException) e;
                                    Response response = httpEx.response();
                                    if (response != null) {
                                        ResponseBody errBody = response.errorBody();
                                        if (errBody != null) {
                                            String errorBody = errBody.string();
                                            StringBodyException stringBodyException =
                                                    new StringBodyException(httpEx, errorBody);

                                            APIError error = gson.fromJson(
                                                    errorBody, APIError.class);
                                            if (error != null) {
                                                // 1304 shows the net-deposit-zero resource, 1301 or
                                                // 1302 show the server's description, and any other
                                                // code shows the generic not-completed resource.
                                                if (error.getReturnCode() == 1304) {
                                                    getViewState().showErrorMsg(
                                                            R.string
                                                                    .withdrawal_net_deposit_zero_desc);
                                                } else if (error.getReturnCode() == 1301 ||
                                                        error.getReturnCode() == 1302) {
                                                    getViewState().showErrorMsg(
                                                            error.getDescription());
                                                } else {
                                                    getViewState().showErrorMsg(
                                                            R.string
                                                                    .withdraw_not_completed_desc);
                                                }
                                            } else {
                                                // A body that parses to null goes to the shared
                                                // handler wrapped with its text; a missing response
                                                // or body passes the original exception instead.
                                                handleResponseError(stringBodyException);
                                            }
                                        } else {
                                            handleResponseError(e);
                                        }
                                    } else {
                                        handleResponseError(e);
                                    }
                                } catch (IOException ex) {
                                    // A failed body read is only logged, leaving the view without
                                    // a message.
                                    TLog.e("Voucher exception e=" + ex.toString());
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        }));
            } else {
                // Any keyword other than FLUTTERWAVE takes this path; the amount goes as the
                // parsed double, the bank code and name come from banksList, and the username is
                // passed twice.
                compositeSubscription.add(cashOutRepository.fintegrateBankTransfer(new BankTransferParams(
                        accountNumber, amountDbl, banksList.get(bankPos).getCode(),
                        banksList.get(bankPos).getName(), pref.getAccessToken(),
                        pref.getUsername(), pref.getUsername()))
                        .doOnSubscribe(() ->
                                getViewState().showLoadingIndicator(true))
                        .doOnTerminate(() ->
                                getViewState().showLoadingIndicator(false))
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                BasicResponse response = (BasicResponse) o;
                                if (response != null) {
                                    // res 0 is success; res 10 opens the withdraw error screen
                                    // only when isSouthAfrica, and everywhere else it is shown as
                                    // a description message like any other nonzero res.
                                    if (response.getRes() == 0) {
                                        getViewState().onRequestedSuccess(false);
                                    } else if (CommonConfig.isSouthAfrica() && response.getRes() == 10) {
                                        getViewState().openWithdrawErr();
                                    } else {
                                        getViewState().showErrorMsg(response.getDescription());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // HTTP failures here are parsed as CashInOutError rather than
                                // APIError.
                                handleCashInOutErr(e);
                            }

                            @Override
                            public void onCompleted() {
                            }
                        }));
            }
        }
    }


    /**
     * Logs the "Access_to_funds_withdraw" event with the payout option stored under
     * "Withdraw_Method".
     */
    public void setAnalyticsWithdrawEvent(String payoutOption) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Withdraw_Method", payoutOption);

        analytics.setCustomEvent("Access_to_funds_withdraw", bundle);
    }
}
