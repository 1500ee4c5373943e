package com.evtario.sportpesa.fundsmodule.mvp.funds.adyen;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

public class AdyenPresenter$$ViewStateProvider
        extends l {

    @Override
    public a_2<? extends MvpView> getViewState() {
        // Builds a new state object on every call, so none is shared.
        return new AdyenView$$State();
    }

}
