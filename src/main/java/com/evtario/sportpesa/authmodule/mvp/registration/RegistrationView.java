package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of RegistrationPresenter; RegistrationView$$State records and forwards each call.
 */
public interface RegistrationView extends BaseMvpView {

}
