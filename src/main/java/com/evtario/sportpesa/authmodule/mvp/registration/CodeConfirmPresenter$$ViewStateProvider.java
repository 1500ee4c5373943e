package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

/**
 * Supplies a new CodeConfirmView$$State instance on every call.
 */
public class CodeConfirmPresenter$$ViewStateProvider extends ViewStateProvider {
  /**
   * @return new instance of the view state for {@link CodeConfirmView}
   */
  @Override
  public a_2<? extends MvpView> getViewState() {
    return new CodeConfirmView$$State();
  }
}
