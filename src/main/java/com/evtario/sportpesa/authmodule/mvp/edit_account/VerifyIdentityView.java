package com.evtario.sportpesa.authmodule.mvp.edit_account;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of VerifyIdentityPresenter; VerifyIdentityView$$State records and forwards each call.
 */
public interface VerifyIdentityView extends BaseMvpView {

    void configureView(boolean arg0);

    void showUpdatedSuccess();
}
