/*
 * Gives the MVP library the view state for BetSlipPresenter: every getViewState call returns a new
 * BetSlipView$$State.
 */
package com.evtario.sportpesa.mvp.betslip;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BetSlipPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BetSlipView$$State();
    }
}
