package com.evtario.sportpesa.fundsmodule.ui.funds.skrill;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of SkrillWebActivity, and how each presenter is created and assigned.
 */
public class SkrillWebActivity$$PresentersBinder extends PresenterBinder<SkrillWebActivity> {

  @Override
  public List<PresenterField<SkrillWebActivity>> getPresenterFields() {
    List<PresenterField<SkrillWebActivity>> presenters = new ArrayList<>(0);
    return presenters;
  }
}
