/*
 * Supplies the MVP library with the casino history view state: each getViewState call returns a
 * new PresenterView$$State.
 */
package app.casino.history;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CasinoHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
    return new PresenterView$$State();
  }
}
