/*
 * Supplies the view state for the paygate presenter; each getViewState call builds a new
 * DepositPaygateWebView$$State instead of reusing one.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class DepositPaygateWebPresenter$$ViewStateProvider extends ViewStateProvider {
    public DepositPaygateWebPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new DepositPaygateWebView$$State();
    }
}
