/*
 * Returns a new UserBalanceView$$State on each getViewState() call; that state object records view
 * calls and forwards them to attached views.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class UserBalancePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserBalanceView$$State();
    }

}
