/*
 * Drives the first registration step. The constructor injects dependencies, tells the view whether
 * the Rafiki promo is enabled, and creates an empty RegistrationParams form that later calls
 * reuse. registerStep1 copies the user's input into that shared form and runs the field
 * validators, so each failing field shows its own error. It stops unless all checks pass and the
 * user confirmed being over 18. It then sends the form through the repository, showing the loading
 * indicator for the duration of the request. Return code 52 counts as success and passes the form
 * to the view; other codes and errors are reported through the view or the base presenter's
 * handler.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class AccountPresenter extends BaseMvpPresenter<AccountView> {

    @Inject public AMAuthRepository repository;
    @Inject public CommonPreferences pref;
    @Inject public FirebaseCustomAnalytics analytics;

    public RegistrationParams form;

    public AccountPresenter() {
        // Injection must run before the next line, which reads pref.
        AuthDaggerWrapper.getAppGraph().inject(this);
        // A null app config counts as disabled; the && short-circuits, so isRafikiPromoEnabled is
        // never called on null.
        getViewState().setRafikiEnabled(pref.getAppConfig() != null
                &&
                pref.getAppConfig().isRafikiPromoEnabled());
        form = new RegistrationParams();
    }

    /**
     * Each validate helper follows one pattern: the form returns 0 when valid or a nonzero error
     * code, the code is forwarded to the matching view error, and the result becomes a boolean.
     */
    private boolean validatePwd() {
        int err = form.validatePwd();
        if (err != 0) getViewState().showPwdError(err);
        return err == 0;
    }

    private boolean validateRafikiNumber() {
        int err = form.validateRafikiNumber();
        if (err != 0) getViewState().showRafikiError(err);
        return err == 0;
    }

    private boolean validateConfirmPwd(String pwd) {
        int err = form.validateConfirmPwd(pwd);
        if (err != 0) getViewState().showConfirmPwdError(err);
        return err == 0;
    }

    private boolean validateZAIdNumber() {
        int err = form.validateZaIdNumber();
        if (err != 0) getViewState().showIdNumberError(err);
        return err == 0;
    }

    /**
     * Shares showIdNumberError with the ZA ID check, since registerStep1 runs only one of the two
     * per call.
     */
    private boolean validatePassportNumber() {
        int err = form.validatePassportNumber();
        if (err != 0) getViewState().showIdNumberError(err);
        return err == 0;
    }

    private boolean validateUsr() {
        int err = form.validateUsr();
        if (err != 0) getViewState().showUsrError(err);
        return err == 0;
    }

    /** Register Step1 Screen api: check if user meets registration requirements*/
    public void registerStep1(String usr, String pwd, String pwdc, boolean over18, String referral,
                              String id, boolean isZaId) {
        form.setUsr(usr);
        form.setPwd(pwd);
        form.setOver18(over18);
        // Terms acceptance takes the same over18 flag, so one user choice sets both.
        form.setTerms(over18);
        form.setReferral(referral);
        form.setIdNumber(id);
        form.setPwdConfirm(pwdc);

        // The non-short-circuit & makes every validator run even after one fails, so all field
        // errors appear at once; with && only the first failure would be shown.
        boolean cond = validateUsr()
                & validatePwd()
                & validateConfirmPwd(pwdc)
                & validateRafikiNumber();

        // check SA validation params
        if (CommonConfig.isSouthAfrica())
            cond &= isZaId
                    ? validateZAIdNumber()
                    : validatePassportNumber();

        // Field errors take precedence: the agreement error only appears once every field check
        // has passed.
        if (!cond) return;
        if (!over18) {
            getViewState().onAgreementError();
            return;
        }

        // doOnSubscribe and doOnTerminate pair up, so the spinner shows when the request starts
        // and hides on both completion and error.
        Subscription subscription = repository.registerStep1(ApiVersionDetector.getApiV4V2(), form)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        BasicResponse response = (BasicResponse) o;
                        if (response == null)
                            return;
                        // Only return code 52 is treated as success; any other code is mapped by
                        // APIError to an error-message index for the view.
                        if (response.getReturnCode() == 52) {
                            analytics.setCustomEvent("Register_Step_1");
                            // Hands the same form instance, now filled from this call, to the
                            // view.
                            getViewState().onRegaFirstStepSuccess(form);
                        } else
                            getViewState().showRequestError(APIError.getIndexOfErrorMessage(response.getReturnCode()));
                    }

                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request go to the base presenter's handleResponseError.
                        handleResponseError(e);
                    }
                });

        // The subscription is kept in the base class's compositeSubscription.
        compositeSubscription.add(subscription);
    }

}
