/*
 * Moxy reads the field list from getPresenterFields, asks each entry for a presenter through
 * providePresenter and writes it into the fragment with bind; here the one field is
 * balancePresenter, a UserBalancePresenter.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of CasinoWalletFragment, and how each presenter is created and assigned.
 */
public class CasinoWalletFragment$$PresentersBinder extends PresenterBinder<CasinoWalletFragment> {

  public class balancePresenterBinder extends PresenterField<CasinoWalletFragment> {

    /**
     * LOCAL scope with a null presenter id keeps one presenter per fragment instance instead of
     * sharing it under a global id.
     */
    public balancePresenterBinder() {
      // "balancePresenter" must match the field name in CasinoWalletFragment.
      super("balancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
    }

    @Override
    public void bind(CasinoWalletFragment target, MvpPresenter presenter) {
      // CasinoWalletFragment.onCreate calls balancePresenter.getBalance() right after
      // super.onCreate, so this assignment has to have run by then.
      target.balancePresenter = (UserBalancePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CasinoWalletFragment target) {
      // Builds a fresh presenter with no arguments; nothing is taken from the fragment.
      return new UserBalancePresenter();
    }
  }

  @Override
  public List<PresenterField<CasinoWalletFragment>> getPresenterFields() {
    // Capacity 1 matches the single field added below.
    List<PresenterField<CasinoWalletFragment>> presenters = new ArrayList<>(1);
    presenters.add(new balancePresenterBinder());
    return presenters;
  }
}
