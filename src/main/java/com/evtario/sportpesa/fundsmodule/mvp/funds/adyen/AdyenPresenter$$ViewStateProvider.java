/*
 * Provides the presenter's view state: every getViewState call builds and returns a new
 * AdyenView$$State instance.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.adyen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class AdyenPresenter$$ViewStateProvider
        extends ViewStateProvider {

    @Override
    public a_2<? extends MvpView> getViewState() {
        return new AdyenView$$State();
    }

}
