package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class WithdrawDepositAmountPresenter$$ViewStateProvider
    extends l {
  @Override public a_2<? extends h_2> getViewState() {
    return new WithdrawDepositAmountView$$State();
  }
}
