/*
 * Supplies the view state for WithdrawDepositAmountPresenter by returning a new
 * WithdrawDepositAmountView$$State on each getViewState call.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class WithdrawDepositAmountPresenter$$ViewStateProvider
    extends ViewStateProvider {
  @Override public a_2<? extends MvpView> getViewState() {
    return new WithdrawDepositAmountView$$State();
  }
}
