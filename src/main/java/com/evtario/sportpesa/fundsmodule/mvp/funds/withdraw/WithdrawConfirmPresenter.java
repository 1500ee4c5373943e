/*
 * Confirms a withdrawal with the one-time code the user entered and reports the outcome to
 * WithdrawConfirmView through getViewState(). The four dependencies are injected in the
 * constructor from FundsDaggerWrapper's graph, so they are set before confirmWithdraw runs. Each
 * call checks the code first. It then picks one of two requests by paybillName: the FNB e-wallet
 * OTP cash-out on CashOutRepository, or confirmWithdraw on FMAuthRepository for every other
 * paybill. Both requests show the loading indicator on subscribe and hide it on termination. Each
 * request maps its replies and errors to view calls in its own way.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;
import rx.Subscriber;

public class WithdrawConfirmPresenter extends BaseMvpPresenter<WithdrawConfirmView> {
    /**
     * The attempt count at which a 201 reply also triggers onTotalAttemptsWasted. It is compared
     * with ==, so attempts of 2 or 4 do not trigger it.
     */
    public static final int TOTAL_ATTEMPTS_LIMIT = 3;

    @Inject public CommonPreferences  pref;
    @Inject public FMAuthRepository authRepository;
    @Inject public CashOutRepository cashOutRepository;
    @Inject public Gson gson;

    public WithdrawConfirmPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * paybillName must not be null, because .equals is called on it. amount is passed to either
     * request as given, with no check here.
     */
    public void confirmWithdraw(String code, String paybillName, String amount) {
        // A code rejected by isStringOk stops here with err_input_empty, before any request is
        // made or the loading indicator is shown.
        if (!PrimitiveTypeUtils.isStringOk(code)) {
            getViewState().showErrorMsg(R.string.err_input_empty);
            return;
        }


        // The FNB keyword comes from FundsProvider. A matching paybill uses the OTP endpoint,
        // which takes its fields as one OtpCodeCashOut: username, amount, code, username again,
        // then the access token.
        if (paybillName.equals(FundsProvider.FNB_EWALLET.getKeyword())){
            // toggle the loading indicator around the request
            cashOutRepository.otpFnbEWalletCodeCashOut(
                    new OtpCodeCashOut(pref.getUsername(), amount, code, pref.getUsername(),pref.getAccessToken()))
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                    .subscribe(new Subscriber() {
                        // Nothing to do on completion; doOnTerminate has already hidden the
                        // loading indicator.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            // An HTTP error's body is taken to parse as CashInOutError, and that
                            // error's detail is shown unchanged. Any other failure goes to the
                            // base presenter's shared handler.
                            if (!(e instanceof HttpException)) {
                                handleResponseError(e);
                                return;
                            }
                            HttpException error = (HttpException) e;
                            Response<?> response = error.response();
                            try {
                                // The error body is read as a string and parsed by gson. If
                                // reading it throws IOException, the failure is only logged and
                                // the view gets no error message, though the indicator is still
                                // hidden.
                                CashInOutError cashInOutError = gson.fromJson(response.errorBody().string(), CashInOutError.class);
                                getViewState().showErrorMsg(cashInOutError.getDetail());
                            } catch (IOException ex) {
                                TLog.e("FNB otp exception exception e=" + ex.toString());
                            }

                        }

                        @Override
                        public void onNext(Object o) {
                            // The raw Subscriber delivers Object, so the reply is cast to
                            // BasicResponse. A null reply shows nothing.
                            BasicResponse response = (BasicResponse) o;
                            if (response!=null){
                                getViewState().showSuccess(response.getDescription());
                            }
                        }
                    });
        }

        else
        {
            // only pesalink has its own method, everything else goes through the default one
            String method = !paybillName.equals("pesalink") ? "default" : "pesalink";
            // The API version is read from ApiVersionDetector at call time and sent first,
            // followed by username, access token, code, amount and method.
            authRepository.confirmWithdraw(ApiVersionDetector.getApiVersion(),pref.getUsername(), pref.getAccessToken(), code, amount, method)
                    .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                    .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object o) {
                            WithdrawConfirm response = (WithdrawConfirm) o;
                            if (response != null) {
                                // returnCode 0 means success; any other code shows the description
                                // as an error. For example, returnCode 201 with attempts 3 shows
                                // the error and then onTotalAttemptsWasted with the same text,
                                // while 201 with attempts 2 shows only the error.
                                if (response.getReturnCode() == 0) {
                                    getViewState().showSuccess(response.getDescription());
                                } else {
                                    getViewState().showErrorMsg(response.getDescription());
                                    if (response.getReturnCode() == 201 && response.getAttempts() == TOTAL_ATTEMPTS_LIMIT) {
                                        getViewState().onTotalAttemptsWasted(response.getDescription());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike the FNB branch, every failure here, HTTP or not, goes to the
                            // base presenter's handleResponseError.
                            handleResponseError(e);
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
    }
}
