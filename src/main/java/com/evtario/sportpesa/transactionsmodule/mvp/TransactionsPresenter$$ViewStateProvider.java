/*
 * Gives the presenter's view-state machinery a new TransactionsView$$State on each getViewState
 * call, typed as a_2.
 */
package com.evtario.sportpesa.transactionsmodule.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class TransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public a_2<? extends MvpView> getViewState() {
    return new TransactionsView$$State();
  }
}
