/*
 * Supplies the view state for WithdrawVerifyAccountPresenter: each call builds a new
 * WithdrawVerifyAccountView$$State, which records the presenter's view calls and forwards them.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class WithdrawVerifyAccountPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WithdrawVerifyAccountView$$State();
    }
}
