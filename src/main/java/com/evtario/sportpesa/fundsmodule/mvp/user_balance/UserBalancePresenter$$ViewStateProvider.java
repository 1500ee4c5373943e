package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.MvpViewState;

/**
 * Returns a new UserBalanceView$$State on every call, so nothing is shared between calls.
 */
public class UserBalancePresenter$$ViewStateProvider extends l {

    @Override
    public MvpViewState<? extends h_2> getViewState() {
        return new UserBalanceView$$State();
    }

}
