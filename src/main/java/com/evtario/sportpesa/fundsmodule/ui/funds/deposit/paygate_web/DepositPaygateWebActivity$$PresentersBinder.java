/*
 * Moxy binder for DepositPaygateWebActivity with one field: providePresenter makes the
 * DepositPaygateWebPresenter and bind stores it in the activity's presenter field, which onCreate
 * then uses to start the checkout.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of DepositPaygateWebActivity, and how each presenter is created and assigned.
 */
public class DepositPaygateWebActivity$$PresentersBinder extends PresenterBinder<DepositPaygateWebActivity> {

  public class presenterBinder extends PresenterField<DepositPaygateWebActivity> {

    /**
     * LOCAL with a null id keeps the presenter to this activity instead of sharing it under an id.
     */
    public presenterBinder() {
      // "presenter" must match the field name in DepositPaygateWebActivity.
      super("presenter", PresenterType.LOCAL, null, DepositPaygateWebPresenter.class);
    }

    @Override
    public void bind(DepositPaygateWebActivity target, MvpPresenter presenter) {
      // The cast matches the class named in the constructor and made in providePresenter.
      target.presenter = (DepositPaygateWebPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DepositPaygateWebActivity target) {
      return new DepositPaygateWebPresenter();
    }
  }

  @Override
  public List<PresenterField<DepositPaygateWebActivity>> getPresenterFields() {
    List<PresenterField<DepositPaygateWebActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
