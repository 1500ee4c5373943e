/*
 * Supplies the presenter's view state: each getViewState call builds a new FundsListView$$State
 * for the Moxy framework.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class FundsListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public a_2<? extends MvpView> getViewState() {
        return new FundsListView$$State();
    }
}
