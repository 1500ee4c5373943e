/*
 * Supplies the view state for DepositLimitsPresenter by returning a new DepositLimitsView$$State
 * each time getViewState is called.
 */
package com.evtario.sportpesa.mvp.settings.deposit_limits;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class DepositLimitsPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
     return new DepositLimitsView$$State();
   }
}
