/*
 * Supplies the presenter framework with a new SettingsView$$State object on every getViewState
 * call.
 */
package com.evtario.sportpesa.authmodule.mvp.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  public a_2<? extends MvpView> getViewState() {
    return new SettingsView$$State();
  }
}
