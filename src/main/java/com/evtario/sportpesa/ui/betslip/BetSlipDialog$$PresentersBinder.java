/*
 * The MVP library reads the dialog's single presenter field from getPresenterFields. It then makes
 * the presenter through providePresenter and passes it to the dialog through bind.
 */
package com.evtario.sportpesa.ui.betslip;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.betslip.BetSlipPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the bet slip dialog's presenter field, and how it is created and assigned.
 */
public class BetSlipDialog$$PresentersBinder extends PresenterBinder<BetSlipDialog> {

  public class betSlipPresenterBinder extends PresenterField<BetSlipDialog> {

    public betSlipPresenterBinder() {
      // The name must match the dialog's field; the type is LOCAL and there is no tag.
      super("betSlipPresenter", PresenterType.LOCAL, null, BetSlipPresenter.class);
    }

    @Override
    public void bind(BetSlipDialog target, MvpPresenter presenter) {
      // The cast holds because providePresenter only returns a BetSlipPresenter.
      target.betSlipPresenter = (BetSlipPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BetSlipDialog target) {
      // A new presenter, made with no arguments, each time the library asks for one.
      return new BetSlipPresenter();
    }
  }

  @Override
  public List<PresenterField<BetSlipDialog>> getPresenterFields() {
    // Sized for the one field it holds.
    List<PresenterField<BetSlipDialog>> presenters = new ArrayList<>(1);
    presenters.add(new betSlipPresenterBinder());
    return presenters;
  }
}
