/*
 * Moxy binder that wires two presenters into DepositSubmethodsFragment: the methods-list presenter
 * and the withdrawal-cancel presenter. getPresenterFields returns one field object per presenter;
 * Moxy calls providePresenter on it to make an instance and bind to store it in the fragment. Both
 * fields are declared in FundsListFragment and inherited, so this binder mirrors
 * FundsListFragment$$PresentersBinder.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of DepositSubmethodsFragment, and how each presenter is created and assigned.
 */
public class DepositSubmethodsFragment$$PresentersBinder extends PresenterBinder<DepositSubmethodsFragment> {

  public class presenterBinder extends PresenterField<DepositSubmethodsFragment> {

    /**
     * LOCAL with a null id gives each fragment its own presenter instead of one shared under an
     * id.
     */
    public presenterBinder() {
      // "presenter" must match the field name in DepositSubmethodsFragment.
      super("presenter", PresenterType.LOCAL, null, FundsListPresenter.class);
    }

    @Override
    public void bind(DepositSubmethodsFragment target, MvpPresenter presenter) {
      // The cast holds for presenters made by providePresenter below, which always returns a
      // FundsListPresenter.
      target.presenter = (FundsListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DepositSubmethodsFragment target) {
      // A new presenter starts without the fragment's data; the fragment hands the methods over in
      // loadData.
      return new FundsListPresenter();
    }
  }

  public class cancelPresenterBinder extends PresenterField<DepositSubmethodsFragment> {

    public cancelPresenterBinder() {
      // "cancelPresenter" must match the field name in DepositSubmethodsFragment.
      super("cancelPresenter", PresenterType.LOCAL, null, CancelWithdrawPresenter.class);
    }

    @Override
    public void bind(DepositSubmethodsFragment target, MvpPresenter presenter) {
      target.cancelPresenter = (CancelWithdrawPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DepositSubmethodsFragment target) {
      return new CancelWithdrawPresenter();
    }
  }

  @Override
  public List<PresenterField<DepositSubmethodsFragment>> getPresenterFields() {
    // The list is built afresh on each call, sized for its two fields.
    List<PresenterField<DepositSubmethodsFragment>> presenters = new ArrayList<>(2);
    presenters.add(new presenterBinder());
    presenters.add(new cancelPresenterBinder());
    return presenters;
  }
}
