/*
 * Declares four public authResult=... string constants (authorised, pending, refused, cancelled)
 * and, in its constructor, asks the app graph from FundsDaggerWrapper to inject dependencies into
 * the new presenter.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.adyen;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

public class AdyenPresenter extends BaseMvpPresenter<AdyenView>{

    public static final String ADYEN_PAYMENT_SUCCESS = "authResult=AUTHORISED";
    public static final String ADYEN_PAYMENT_PENDING = "authResult=PENDING";
    public static final String ADYEN_PAYMENT_REFUSED = "authResult=REFUSED";
    public static final String ADYEN_PAYMENT_CANCELLED = "authResult=CANCELLED";


    public AdyenPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }
}
