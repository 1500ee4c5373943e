/*
 * Screen contract for the first registration step: the presenter reports field errors by non-zero
 * code and, on success, passes the validated form.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

public interface AccountSetupView extends BaseMvpView {

    void showUsrError(int err);
    void showEmailError(int err);
    void showPwdError(int err);
    void showPhoneError();
    void onRegaFirstStepSuccess(RegistrationIoMParams form);

    /**
     * Country of residence cannot be empty
     */
    void showCountryOfResidenceErr();

}
