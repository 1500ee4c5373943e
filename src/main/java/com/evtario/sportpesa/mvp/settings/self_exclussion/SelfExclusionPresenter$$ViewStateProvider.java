/*
 * Supplies Moxy with the view state for SelfExclusionPresenter; each getViewState call returns a
 * new SelfExclusionView$$State instance.
 */
package com.evtario.sportpesa.mvp.settings.self_exclussion;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class SelfExclusionPresenter$$ViewStateProvider
    extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionView$$State();
  }
}
