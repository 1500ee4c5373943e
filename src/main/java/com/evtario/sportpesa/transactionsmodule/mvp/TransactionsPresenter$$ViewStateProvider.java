package com.evtario.sportpesa.transactionsmodule.mvp;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class TransactionsPresenter$$ViewStateProvider extends l {
  @Override
  public a_2<? extends h_2> getViewState() {
    // Returns a new TransactionsView$$State on every call.
    return new TransactionsView$$State();
  }
}
