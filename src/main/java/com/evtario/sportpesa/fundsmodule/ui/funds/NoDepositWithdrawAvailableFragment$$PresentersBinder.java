/*
 * Gives NoDepositWithdrawAvailableFragment its only presenter, a UserBalancePresenter: Moxy gets
 * the one field from getPresenterFields, builds the presenter with providePresenter and writes it
 * into the fragment with bind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of NoDepositWithdrawAvailableFragment, and how each presenter is created and assigned.
 */
public class NoDepositWithdrawAvailableFragment$$PresentersBinder extends PresenterBinder<NoDepositWithdrawAvailableFragment> {

  public class balancePresenterBinder extends PresenterField<NoDepositWithdrawAvailableFragment> {

    /**
     * LOCAL scope with a null presenter id keeps the presenter per fragment instance instead of
     * sharing it under a global id.
     */
    public balancePresenterBinder() {
      // "balancePresenter" must match the field name in NoDepositWithdrawAvailableFragment.
      super("balancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
    }

    @Override
    public void bind(NoDepositWithdrawAvailableFragment target, MvpPresenter presenter) {
      // The cast matches because providePresenter returns a UserBalancePresenter, the class
      // declared in the constructor.
      target.balancePresenter = (UserBalancePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(NoDepositWithdrawAvailableFragment target) {
      return new UserBalancePresenter();
    }
  }

  @Override
  public List<PresenterField<NoDepositWithdrawAvailableFragment>> getPresenterFields() {
    // Capacity 1 matches the single field added below.
    List<PresenterField<NoDepositWithdrawAvailableFragment>> presenters = new ArrayList<>(1);
    presenters.add(new balancePresenterBinder());
    return presenters;
  }
}
