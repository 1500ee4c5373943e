/*
 * Supplies the presenter's view state, a new CancelWithdrawView$$State, which records calls made
 * to the view and replays them.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class CancelWithdrawPresenter$$ViewStateProvider extends ViewStateProvider {

  public CancelWithdrawPresenter$$ViewStateProvider() {
  }

  /**
   * Each call creates a new state object, so no recorded commands are shared between states.
   */
  public MvpViewState<? extends MvpView> getViewState() {
    return new CancelWithdrawView$$State();
  }
}
