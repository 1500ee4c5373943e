package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of RequestCodePresenter; RequestCodeView$$State records and forwards each call.
 */
public interface RequestCodeView extends BaseMvpView {

    void requestCodeCalledSuccessfully();

    void showCustomerCareError();

    void showError(String description);

    void showIdNumberErr(int error_res);

    void showPhoneErr(int error_res);
}
