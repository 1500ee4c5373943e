package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter fields of ResponsibleGamingFragment: none. The screen takes its state from
 * ResponsibleGamingViewModel, so it declares no presenter for Moxy to create.
 */
public class ResponsibleGamingFragment$$PresentersBinder extends PresenterBinder<ResponsibleGamingFragment> {

  @Override
  public List<PresenterField<ResponsibleGamingFragment>> getPresenterFields() {
    return new ArrayList<>(0);
  }
}
