/*
 * Registers two LOCAL presenters of DetailedWithdrawFragment with Moxy: a
 * DetailedWithdrawPresenter in presenter and a CancelWithdrawPresenter in cancelPresenter. For
 * each one, the constructor passes the field name, type, a null tag and the class to
 * PresenterField. providePresenter builds a new instance, and bind casts it into the field.
 * getPresenterFields lists presenter first, then cancelPresenter.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.DetailedWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of DetailedWithdrawFragment, and how each presenter is created and assigned.
 */
public class DetailedWithdrawFragment$$PresentersBinder extends PresenterBinder<DetailedWithdrawFragment> {

  public class presenterBinder extends PresenterField<DetailedWithdrawFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in DetailedWithdrawFragment.
      super("presenter", PresenterType.LOCAL, null, DetailedWithdrawPresenter.class);
    }

    @Override
    public void bind(DetailedWithdrawFragment target, MvpPresenter presenter) {
      // The cast must agree with the class given to super; a mismatch throws ClassCastException
      // when Moxy binds.
      target.presenter = (DetailedWithdrawPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DetailedWithdrawFragment target) {
      return new DetailedWithdrawPresenter();
    }
  }

  /**
   * CancelWithdrawPresenter is also bound in WithdrawDepositAmountFragment. Because this field is
   * LOCAL with no tag, this fragment gets its own instance.
   */
  public class cancelPresenterBinder extends PresenterField<DetailedWithdrawFragment> {

    public cancelPresenterBinder() {
      // "cancelPresenter" must match the field name in DetailedWithdrawFragment.
      super("cancelPresenter", PresenterType.LOCAL, null, CancelWithdrawPresenter.class);
    }

    @Override
    public void bind(DetailedWithdrawFragment target, MvpPresenter presenter) {
      // Binding replaces whatever cancelPresenter held before, so the fragment should read it only
      // after Moxy has bound it.
      target.cancelPresenter = (CancelWithdrawPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DetailedWithdrawFragment target) {
      return new CancelWithdrawPresenter();
    }
  }

  @Override
  public List<PresenterField<DetailedWithdrawFragment>> getPresenterFields() {
    // A new list and new binder objects are built on every call; the capacity of 2 matches the two
    // binders added.
    List<PresenterField<DetailedWithdrawFragment>> presenters = new ArrayList<>(2);
    presenters.add(new presenterBinder());
    presenters.add(new cancelPresenterBinder());
    return presenters;
  }
}
