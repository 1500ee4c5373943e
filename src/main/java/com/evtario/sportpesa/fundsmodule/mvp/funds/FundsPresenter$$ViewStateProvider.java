/*
 * Returns a new FundsView$$State on every call, which the MVP library uses as the view state for
 * FundsPresenter.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FundsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FundsView$$State();
    }
}
