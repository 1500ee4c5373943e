/*
 * Gives Moxy one LOCAL presenter for WithdrawVerifyAccountFragment. providePresenter makes a new
 * WithdrawVerifyAccountPresenter, and bind casts it into the fragment's presenter field.
 * getPresenterFields returns a fresh one-element list on each call.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of WithdrawVerifyAccountFragment, and how each presenter is created and assigned.
 */
public class WithdrawVerifyAccountFragment$$PresentersBinder extends PresenterBinder<WithdrawVerifyAccountFragment> {

  public class presenterBinder extends PresenterField<WithdrawVerifyAccountFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in WithdrawVerifyAccountFragment.
      super("presenter", PresenterType.LOCAL, null, WithdrawVerifyAccountPresenter.class);
    }

    @Override
    public void bind(WithdrawVerifyAccountFragment target, MvpPresenter presenter) {
      // The fragment's confirm handler calls confirmWithdraw on the field this line fills. The
      // cast must agree with the class passed to super, or binding throws ClassCastException.
      target.presenter = (WithdrawVerifyAccountPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WithdrawVerifyAccountFragment target) {
      return new WithdrawVerifyAccountPresenter();
    }
  }

  @Override
  public List<PresenterField<WithdrawVerifyAccountFragment>> getPresenterFields() {
    // The capacity of 1 matches the single binder added.
    List<PresenterField<WithdrawVerifyAccountFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
