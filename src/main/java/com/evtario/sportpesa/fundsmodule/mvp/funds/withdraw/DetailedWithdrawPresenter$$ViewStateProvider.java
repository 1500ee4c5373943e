/*
 * Gives DetailedWithdrawPresenter its view state, a new DetailedWithdrawView$$State on each call,
 * typed for DetailedWithdrawView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DetailedWithdrawPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DetailedWithdrawView$$State();
  }
}
