/*
 * Hands out a new BetBuilderView$$State on each getViewState call, so no two calls share one
 * view-state instance.
 */
package com.evtario.sportpesa.mvp.bet_builder;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class BetBuilderPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public a_2<? extends MvpView> getViewState() {
    return new BetBuilderView$$State();
  }
}
