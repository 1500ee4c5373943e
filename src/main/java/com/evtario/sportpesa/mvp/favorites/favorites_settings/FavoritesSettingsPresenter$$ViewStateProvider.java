/*
 * Gives the MVP framework the view state for FavoritesSettingsPresenter; each getViewState call
 * returns a new FavoritesSettingsView$$State.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class FavoritesSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FavoritesSettingsView$$State();
  }
}
