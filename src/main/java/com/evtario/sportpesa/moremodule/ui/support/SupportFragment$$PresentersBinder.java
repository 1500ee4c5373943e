package com.evtario.sportpesa.moremodule.ui.support;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter fields of SupportFragment: none. The screen takes its state from
 * SupportViewModel, so it declares no presenter for Moxy to create.
 */
public class SupportFragment$$PresentersBinder extends PresenterBinder<SupportFragment> {

  @Override
  public List<PresenterField<SupportFragment>> getPresenterFields() {
    return new ArrayList<>(0);
  }
}
