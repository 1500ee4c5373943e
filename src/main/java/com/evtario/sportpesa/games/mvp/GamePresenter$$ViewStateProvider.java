/*
 * Gives the Moxy framework a fresh GameView$$State as the view state of a GamePresenter.
 */
package com.evtario.sportpesa.games.mvp;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GamePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new GameView$$State();
  }
}
