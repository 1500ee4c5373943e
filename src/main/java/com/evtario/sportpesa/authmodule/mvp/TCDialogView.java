package com.evtario.sportpesa.authmodule.mvp;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The screen side of TCDialogPresenter; TCDialogView$$State records and forwards each call.
 */
public interface TCDialogView extends BaseMvpView {

    void onAgreeClick();

    void onCancelClick();
}
