package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.MvpViewState;

/**
 * Returns a new UserBalanceView$$State on every call, so nothing is shared between calls.
 */
public class UserBalancePresenter$$ViewStateProvider extends l {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserBalanceView$$State();
    }

}
