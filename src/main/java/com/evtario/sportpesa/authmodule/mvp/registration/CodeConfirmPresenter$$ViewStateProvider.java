package com.evtario.sportpesa.authmodule.mvp.registration;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Supplies a new CodeConfirmView$$State instance on every call.
 */
public class CodeConfirmPresenter$$ViewStateProvider extends l {
  /**
   * @return new instance of the view state for {@link CodeConfirmView}
   */
  @Override
  public a_2<? extends h_2> getViewState() {
    return new CodeConfirmView$$State();
  }
}
