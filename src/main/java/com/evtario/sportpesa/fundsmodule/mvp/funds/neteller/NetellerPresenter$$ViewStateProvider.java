package com.evtario.sportpesa.fundsmodule.mvp.funds.neteller;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView$$State;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

public class NetellerPresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends MvpView> getViewState() {
        // Returns BaseMvpView$$State, matching the presenter's BaseMvpView type, with a new
        // instance on each call.
        return new BaseMvpView$$State();
    }
}
