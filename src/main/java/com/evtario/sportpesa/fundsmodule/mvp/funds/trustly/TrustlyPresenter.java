/*
 * Presenter for the Trustly screen whose constructor only injects dependencies from the
 * FundsDaggerWrapper graph; its two result fragments hold the same text as the Skrill ones.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.trustly;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

public class TrustlyPresenter extends BaseMvpPresenter<BaseMvpView> {

    public static final String TRUSTLY_PAYMENT_SUCCESS = "authResult=AUTHORISED";
    public static final String TRUSTLY_PAYMENT_CANCELLED = "authResult=CANCELLED";

    public TrustlyPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

}
