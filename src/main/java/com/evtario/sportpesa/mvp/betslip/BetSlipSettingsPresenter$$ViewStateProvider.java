/*
 * Supplies the view state for BetSlipSettingsPresenter, building a new BetSlipSettingsView$$State
 * on each getViewState call.
 */
package com.evtario.sportpesa.mvp.betslip;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BetSlipSettingsPresenter$$ViewStateProvider
extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BetSlipSettingsView$$State();
    }
}
