package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

/**
 * Presenter of the registration host screen. The steps have presenters of their own (Account,
 * CodeConfirm, RequestCode, VerifyID); this one gives the host the common loading and error
 * handling of BaseMvpPresenter. The auth graph has nothing to inject into it.
 */
public class RegistrationPresenter extends BaseMvpPresenter<RegistrationView> {

    public RegistrationPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }
}
