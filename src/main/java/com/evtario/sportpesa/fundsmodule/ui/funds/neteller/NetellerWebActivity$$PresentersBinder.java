/*
 * Moxy binder for NetellerWebActivity with one field: providePresenter makes a NetellerPresenter
 * and bind stores it in the activity's presenter field.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.neteller;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.neteller.NetellerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of NetellerWebActivity, and how each presenter is created and assigned.
 */
public class NetellerWebActivity$$PresentersBinder extends PresenterBinder<NetellerWebActivity> {

  public class presenterBinder extends PresenterField<NetellerWebActivity> {

    /**
     * LOCAL with a null id ties the presenter to this activity rather than sharing it under an id.
     */
    public presenterBinder() {
      // "presenter" must match the field name in NetellerWebActivity.
      super("presenter", PresenterType.LOCAL, null, NetellerPresenter.class);
    }

    @Override
    public void bind(NetellerWebActivity target, MvpPresenter presenter) {
      // The cast matches the class made in providePresenter.
      target.presenter = (NetellerPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(NetellerWebActivity target) {
      return new NetellerPresenter();
    }
  }

  @Override
  public List<PresenterField<NetellerWebActivity>> getPresenterFields() {
    List<PresenterField<NetellerWebActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
