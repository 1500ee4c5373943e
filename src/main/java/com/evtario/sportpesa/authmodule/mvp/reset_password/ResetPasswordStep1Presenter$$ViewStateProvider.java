/*
 * Returns a new ResetPasswordStep1View$$State on each getViewState call, giving the presenter its
 * view-state proxy.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ResetPasswordStep1Presenter$$ViewStateProvider extends ViewStateProvider {
  @Override
 public MvpViewState<? extends MvpView> getViewState() {
    return new ResetPasswordStep1View$$State();
  }
}
