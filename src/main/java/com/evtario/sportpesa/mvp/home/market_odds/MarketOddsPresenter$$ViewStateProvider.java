/*
 * Supplies the presenter's view state; each getViewState call returns a new MarketOddsView$$State
 * that records and forwards view commands.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class MarketOddsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MarketOddsView$$State();
  }
}
