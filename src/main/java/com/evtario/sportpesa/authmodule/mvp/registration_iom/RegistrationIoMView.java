package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of RegistrationIoMPresenter; RegistrationIoMView$$State records and forwards each call.
 */
public interface RegistrationIoMView extends BaseMvpView {

}
