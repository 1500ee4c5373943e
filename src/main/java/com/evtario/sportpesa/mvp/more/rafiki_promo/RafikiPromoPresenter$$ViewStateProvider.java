/*
 * Supplies Moxy with a new RafikiPromoView$$State each time it asks for this presenter's view
 * state.
 */
package com.evtario.sportpesa.mvp.more.rafiki_promo;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class RafikiPromoPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RafikiPromoView$$State();
  }
}
