/*
 * Supplies the view state for SkrillPresenter: each call to getViewState builds a new
 * BaseMvpView$$State, so the base view's state type is used rather than one for SkrillView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.skrill;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView$$State;

public class SkrillPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BaseMvpView$$State();
  }
}
