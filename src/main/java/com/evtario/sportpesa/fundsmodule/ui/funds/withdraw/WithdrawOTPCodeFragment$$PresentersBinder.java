/*
 * Gives Moxy one presenter for WithdrawOTPCodeFragment: a WithdrawConfirmPresenter.
 * providePresenter creates it new with no arguments, and bind casts it into the fragment's
 * presenter field. It is LOCAL with a null tag, and getPresenterFields returns a fresh one-element
 * list holding that binder.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of WithdrawOTPCodeFragment, and how each presenter is created and assigned.
 */
public class WithdrawOTPCodeFragment$$PresentersBinder extends PresenterBinder<WithdrawOTPCodeFragment> {

  public class presenterBinder extends PresenterField<WithdrawOTPCodeFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in WithdrawOTPCodeFragment.
      super("presenter", PresenterType.LOCAL, null, WithdrawConfirmPresenter.class);
    }

    @Override
    public void bind(WithdrawOTPCodeFragment target, MvpPresenter presenter) {
      // This is the presenter whose confirmWithdraw receives the typed code, keyword and amount
      // when confirm is tapped.
      target.presenter = (WithdrawConfirmPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WithdrawOTPCodeFragment target) {
      return new WithdrawConfirmPresenter();
    }
  }

  @Override
  public List<PresenterField<WithdrawOTPCodeFragment>> getPresenterFields() {
    // The capacity of 1 matches the single binder added next.
    List<PresenterField<WithdrawOTPCodeFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
