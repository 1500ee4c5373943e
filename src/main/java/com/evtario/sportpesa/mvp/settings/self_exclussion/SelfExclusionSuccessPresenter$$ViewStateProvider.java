/*
 * Supplies Moxy with the view state for SelfExclusionSuccessPresenter, returning a new
 * SelfExclusionSuccessView$$State on each getViewState call.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class SelfExclusionSuccessPresenter$$ViewStateProvider
    extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionSuccessView$$State();
  }
}
