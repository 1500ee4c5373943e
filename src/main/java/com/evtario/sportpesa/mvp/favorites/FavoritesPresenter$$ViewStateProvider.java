package com.evtario.sportpesa.mvp.favorites;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Returns a new FavoritesView$$State each time one is requested.
 */
public class FavoritesPresenter$$ViewStateProvider extends l {
  @Override
  public a_2<? extends MvpView> getViewState() {
    return new FavoritesView$$State();
  }
}
