/*
 * Supplies FavoritesPresenter's view state by creating a new FavoritesView$$State on every
 * getViewState call.
 */
package com.evtario.sportpesa.mvp.favorites;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public a_2<? extends MvpView> getViewState() {
    return new FavoritesView$$State();
  }
}
