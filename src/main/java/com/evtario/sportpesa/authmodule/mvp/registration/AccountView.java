/*
 * Callbacks of the first registration step: errors for the username, ID number, password,
 * confirmation and Rafiki fields, an agreement error, a switch for the Rafiki field, and success
 * carrying the filled RegistrationParams.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of AccountPresenter; AccountView$$State records and forwards each call.
 */
public interface AccountView extends BaseMvpView {

    void onAgreementError();

    void onRegaFirstStepSuccess(RegistrationParams form);

    void setRafikiEnabled(boolean isEnabled);

    void showConfirmPwdError(int errorId);

    void showIdNumberError(int idRes);

    void showPwdError(int errorId);

    void showRafikiError(int errorId);

    void showUsrError(int idRes);
}
