/*
 * Builds the view state for the Neteller presenter: each getViewState call returns a new
 * BaseMvpView$$State, the shared base view type, not a Neteller-specific one.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.neteller;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView$$State;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class NetellerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new BaseMvpView$$State();
    }
}
