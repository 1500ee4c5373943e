package com.evtario.sportpesa.transactionsmodule.mvp;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

public class TransactionsPresenter$$ViewStateProvider extends l {
  @Override
  public a_2<? extends MvpView> getViewState() {
    // Returns a new TransactionsView$$State on every call.
    return new TransactionsView$$State();
  }
}
