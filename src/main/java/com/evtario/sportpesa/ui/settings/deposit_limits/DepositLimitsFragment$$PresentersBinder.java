/*
 * Lists DepositLimitsFragment's only presenter for the Moxy library: a LOCAL
 * DepositLimitsPresenter tagged "presenter", built with no arguments by providePresenter and
 * written into the fragment field by bind.
 */
package com.evtario.sportpesa.ui.settings.deposit_limits;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class DepositLimitsFragment$$PresentersBinder extends PresenterBinder<DepositLimitsFragment> {

  public class presenterBinder extends PresenterField<DepositLimitsFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, DepositLimitsPresenter.class);
    }

    @Override
    public void bind(DepositLimitsFragment target, MvpPresenter presenter) {
      // Writes straight to the public field, so the fragment must keep that field public and typed
      // as DepositLimitsPresenter.
      target.presenter = (DepositLimitsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DepositLimitsFragment target) {
      return new DepositLimitsPresenter();
    }
  }

  @Override
  public List<PresenterField<DepositLimitsFragment>> getPresenterFields() {
    // Returns a fresh one-element list on each call; the capacity of 1 matches the single binder
    // added.
    List<PresenterField<DepositLimitsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
