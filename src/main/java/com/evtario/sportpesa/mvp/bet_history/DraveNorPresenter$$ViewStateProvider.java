/*
 * Supplies the MVP library with a fresh view-state object for DraveNorPresenter, so each request
 * gets its own state rather than a shared one.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Returns a new DraveNorView$$State on every call.
 */
public class DraveNorPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DraveNorView$$State();
  }
}
