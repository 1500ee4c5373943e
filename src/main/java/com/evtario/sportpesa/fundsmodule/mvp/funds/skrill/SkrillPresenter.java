/*
 * Presenter for the Skrill screen whose constructor only injects dependencies from the
 * FundsDaggerWrapper graph; it also exposes two query-string fragments marking an authorised or a
 * cancelled payment result.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.skrill;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

public class SkrillPresenter extends BaseMvpPresenter<BaseMvpView> {

    public static final String SKRILL_PAYMENT_SUCCESS = "authResult=AUTHORISED";
    public static final String SKRILL_PAYMENT_CANCELLED = "authResult=CANCELLED";

    public SkrillPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

}
