package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.MvpViewState;

public class FavoritesSettingsPresenter$$ViewStateProvider extends l {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each call builds a new FavoritesSettingsView$$State, so no instance is shared.
    return new FavoritesSettingsView$$State();
  }
}
