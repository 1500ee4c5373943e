/*
 * Registers three presenters with Moxy for WithdrawDepositAmountFragment:
 * WithdrawDepositAmountPresenter in presenter, CancelWithdrawPresenter in paymentStatusPresenter
 * and UserBalancePresenter in balancePresenter. Each binder hands PresenterField the field name,
 * LOCAL type, a null tag and the class. providePresenter builds a new instance with no arguments,
 * and bind casts it back into that field. getPresenterFields returns the three in declaration
 * order.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.cancel_withdraw.CancelWithdrawPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of WithdrawDepositAmountFragment, and how each presenter is created and assigned.
 */
public class WithdrawDepositAmountFragment$$PresentersBinder extends PresenterBinder<WithdrawDepositAmountFragment> {

  public class presenterBinder extends PresenterField<WithdrawDepositAmountFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in WithdrawDepositAmountFragment.
      super("presenter", PresenterType.LOCAL, null, WithdrawDepositAmountPresenter.class);
    }

    @Override
    public void bind(WithdrawDepositAmountFragment target, MvpPresenter presenter) {
      target.presenter = (WithdrawDepositAmountPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WithdrawDepositAmountFragment target) {
      return new WithdrawDepositAmountPresenter();
    }
  }

  /**
   * The field called paymentStatusPresenter holds a CancelWithdrawPresenter. If the fragment's
   * field is renamed or retyped, the string and the class given to super must change with it.
   */
  public class paymentStatusPresenterBinder extends PresenterField<WithdrawDepositAmountFragment> {

    public paymentStatusPresenterBinder() {
      // "paymentStatusPresenter" must match the field name in WithdrawDepositAmountFragment.
      super("paymentStatusPresenter", PresenterType.LOCAL, null, CancelWithdrawPresenter.class);
    }

    @Override
    public void bind(WithdrawDepositAmountFragment target, MvpPresenter presenter) {
      // The cast relies on the class given to super above; if the two differ, binding throws
      // ClassCastException.
      target.paymentStatusPresenter = (CancelWithdrawPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WithdrawDepositAmountFragment target) {
      return new CancelWithdrawPresenter();
    }
  }

  /**
   * UserBalancePresenter is also bound in PaymentMethodsFragment. Here it is LOCAL with no tag, so
   * this fragment gets its own instance instead of sharing that one.
   */
  public class balancePresenterBinder extends PresenterField<WithdrawDepositAmountFragment> {

    public balancePresenterBinder() {
      // "balancePresenter" must match the field name in WithdrawDepositAmountFragment.
      super("balancePresenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
    }

    @Override
    public void bind(WithdrawDepositAmountFragment target, MvpPresenter presenter) {
      target.balancePresenter = (UserBalancePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(WithdrawDepositAmountFragment target) {
      return new UserBalancePresenter();
    }
  }

  @Override
  public List<PresenterField<WithdrawDepositAmountFragment>> getPresenterFields() {
    // The capacity of 3 matches the three binders below. The list and its binders are rebuilt on
    // each call.
    List<PresenterField<WithdrawDepositAmountFragment>> presenters = new ArrayList<>(3);
    presenters.add(new presenterBinder());
    presenters.add(new paymentStatusPresenterBinder());
    presenters.add(new balancePresenterBinder());
    return presenters;
  }
}
