/*
 * Runs the first registration step: registerStep1 packs the inputs into a RegistrationIoMParams
 * and checks username, email, password, phone flag and country. Only when every check passes does
 * it send the form through AMAuthRepository. Errors and results reach the screen through
 * getViewState(). On success the view receives the same form object that was validated.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class AccountSetupPresenter extends BaseMvpPresenter<AccountSetupView> {

    @Inject
    public AMAuthRepository repository;
    @Inject
    public CommonPreferences pref;
    @Inject
    public FirebaseCustomAnalytics analytics;

    /**
     * Replaced on every registerStep1 call; the success callback reads this field when the
     * response arrives, so it hands over whichever form was built last.
     */
    public RegistrationIoMParams form;

    public AccountSetupPresenter() {
        // Injection runs in the constructor, so repository and analytics are set before
        // registerStep1 can use them.
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * Returns true only when the form's check gives 0; any other code goes to the view unchanged
     * as the error.
     */
    private boolean validateUsr() {
        int err = form.validateUsr();
        if (err != 0) {
            getViewState().showUsrError(err);
        }
        return err == 0;
    }

    private boolean validateEmail() {
        int err = form.validateEmail();
        if (err != 0) {
            getViewState().showEmailError(err);
        }
        return err == 0;
    }

    private boolean validatePwd() {
        int err = form.validatePwd();
        if (err != 0) {
            getViewState().showPwdError(err);
        }
        return err == 0;
    }

    public void registerStep1(String username, String password, String email,
                              String phone, boolean isPhoneOk, String selectedCountry) {
        form = new RegistrationIoMParams(
                username,
                phone,
                username,
                "en",
                email,
                password,
                selectedCountry
        );
        // Single & instead of && makes every check run, so each bad field shows its own error at
        // once; with a bad email and an empty country, both errors appear, not only the first.
        boolean ok = validateUsr() & validateEmail() & validatePwd()
                & isPhoneOk & isValidCountry(selectedCountry);
        // isPhoneOk is decided by the caller, so its error is raised here rather than inside a
        // form validator.
        if (!isPhoneOk) {
            getViewState().showPhoneError();
        }
        if (!ok) {
            return;
        }

        Subscription subscription = repository.registerStep1IoM(form)
                .doOnSubscribe(() -> getViewState().showLoadingIndicator(true))
                .doOnTerminate(() -> getViewState().showLoadingIndicator(false))
                .subscribe(new Subscriber<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse response) {
                        if (response != null) {
                            // Return code 0 means success; any other code becomes an error message
                            // index through APIError before it reaches the view, and a null
                            // response produces no view call at all.
                            if (response.getReturnCode() == 0) {
                                analytics.setCustomEvent("Register_Step_1");
                                getViewState().onRegaFirstStepSuccess(form);
                            } else {
                                getViewState().showRequestError(APIError.
                                        getIndexOfErrorMessage(response.getReturnCode()));
                            }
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
        compositeSubscription.add(subscription);
    }

    private boolean isValidCountry(String selectedCountry) {
        if (!PrimitiveTypeUtils.isStringOk(selectedCountry)) {
            getViewState().showCountryOfResidenceErr();
            return false;
        }
        return true;
    }

}
