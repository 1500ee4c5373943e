/*
 * Callbacks of the code-confirmation step: code, phone and ID-number errors, a customer-care
 * message, and a registration error with or without a server description. On success it gets the
 * form with a list of names, a plain registered notice, or a username and password to log in with.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import java.util.List;

/**
 * The screen side of CodeConfirmPresenter; CodeConfirmView$$State records and forwards each call.
 */
public interface CodeConfirmView extends BaseMvpView {

    void login(String usr, String pwd);

    void onRegaSecondStepSuccess(RegistrationParams form, List<String> names);

    void onRegisteredSuccess();

    void showCodeConfirmErr(int resId);

    void showCustomerCareErr(String description);

    void showIdNumberErr(int resId);

    void showPhoneErr(int resId);

    void showRegistrationError();

    void showRegistrationError(String description);
}
