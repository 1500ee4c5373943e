/*
 * Supplies a new ResetPasswordStep2View$$State object each time the view state for this step-2
 * reset presenter is requested.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class ResetPasswordStep2Presenter$$ViewStateProvider extends ViewStateProvider {
  @Override public a_2<? extends MvpView> getViewState() {
    return new ResetPasswordStep2View$$State();
  }
}
