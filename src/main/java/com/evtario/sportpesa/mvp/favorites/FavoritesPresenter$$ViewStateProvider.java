package com.evtario.sportpesa.mvp.favorites;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Returns a new FavoritesView$$State each time one is requested.
 */
public class FavoritesPresenter$$ViewStateProvider extends l {
  @Override
  public a_2<? extends h_2> getViewState() {
    return new FavoritesView$$State();
  }
}
