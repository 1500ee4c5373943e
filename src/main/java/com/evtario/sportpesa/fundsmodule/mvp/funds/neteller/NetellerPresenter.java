/*
 * A presenter whose only work is injection: the constructor asks the funds dependency graph to
 * fill it in, and two public constants hold the authResult values AUTHORISED and CANCELLED as
 * name=value strings for other code to read.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.neteller;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

public class NetellerPresenter extends BaseMvpPresenter<BaseMvpView> {

    public static final String NETELLER_PAYMENT_SUCCESS = "authResult=AUTHORISED";
    public static final String NETELLER_PAYMENT_CANCELLED = "authResult=CANCELLED";

    public NetellerPresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }
}
