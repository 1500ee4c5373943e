/*
 * Supplies two independent presenter fields for FundsFragment, a FundsPresenter and a
 * UserBalancePresenter. Moxy takes the list from getPresenterFields, obtains each presenter
 * through providePresenter, and stores it in the fragment with bind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of FundsFragment, and how each presenter is created and assigned.
 */
public class FundsFragment$$PresentersBinder extends PresenterBinder<FundsFragment> {

  public class fundsPresenterBinder extends PresenterField<FundsFragment> {

    /**
     * LOCAL scope with a null presenter id keeps the presenter per fragment instance instead of
     * sharing it under a global id.
     */
    public fundsPresenterBinder() {
      // "fundsPresenter" must match the field name in FundsFragment.
      super("fundsPresenter", PresenterType.LOCAL, null, FundsPresenter.class);
    }

    @Override
    public void bind(FundsFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter and the declared class are both FundsPresenter;
      // changing one without the other fails here at runtime.
      target.fundsPresenter = (FundsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FundsFragment target) {
      return new FundsPresenter();
    }
  }

  public class balancePresenterBinder extends PresenterField<FundsFragment> {

    /**
     * Same LOCAL scope and null id as the FundsPresenter entry; the two entries do not refer to
     * each other.
     */
    public balancePresenterBinder() {
      // "balancePresenter" must match the field name in FundsFragment.
      super("balancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
    }

    @Override
    public void bind(FundsFragment target, MvpPresenter presenter) {
      target.balancePresenter = (UserBalancePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FundsFragment target) {
      // A new instance with no arguments each time Moxy asks; nothing is taken from the fragment.
      return new UserBalancePresenter();
    }
  }

  @Override
  public List<PresenterField<FundsFragment>> getPresenterFields() {
    // Capacity 2 matches the two fields added below.
    List<PresenterField<FundsFragment>> presenters = new ArrayList<>(2);
    presenters.add(new fundsPresenterBinder());
    presenters.add(new balancePresenterBinder());
    return presenters;
  }
}
