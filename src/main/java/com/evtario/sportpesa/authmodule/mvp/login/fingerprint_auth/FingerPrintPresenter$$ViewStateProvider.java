/*
 * Supplies the view state for FingerPrintPresenter: each getViewState call returns a new
 * FingerPrintView$$State object.
 */
package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class FingerPrintPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new FingerPrintView$$State();
  }
}
