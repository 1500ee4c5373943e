package com.evtario.sportpesa.fundsmodule.ui.funds.trustly;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of TrustlyWebActivity, and how each presenter is created and assigned.
 */
public class TrustlyWebActivity$$PresentersBinder extends PresenterBinder<TrustlyWebActivity> {

  @Override
  public List<PresenterField<TrustlyWebActivity>> getPresenterFields() {
    List<PresenterField<TrustlyWebActivity>> presenters = new ArrayList<>(0);
    return presenters;
  }
}
