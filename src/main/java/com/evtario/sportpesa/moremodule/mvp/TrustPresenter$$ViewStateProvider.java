/*
 * Supplies the view state for TrustPresenter and returns a new TrustView$$State object on each
 * call to getViewState.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class TrustPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TrustView$$State();
  }
}
