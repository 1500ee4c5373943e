/*
 * Tells Moxy which presenters PaymentMethodsFragment holds: a PaymentMethodsPresenter in the field
 * loader and a UserBalancePresenter in presenter. Each inner PresenterField passes its field name,
 * LOCAL type, a null tag and the presenter class to super. providePresenter builds a new instance
 * with no arguments, and bind casts that instance into the named field. getPresenterFields hands
 * Moxy both fields, loader first.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of PaymentMethodsFragment, and how each presenter is created and assigned.
 */
public class PaymentMethodsFragment$$PresentersBinder extends PresenterBinder<PaymentMethodsFragment> {

  public class loaderBinder extends PresenterField<PaymentMethodsFragment> {

    public loaderBinder() {
      // "loader" must match the field name in PaymentMethodsFragment.
      super("loader", PresenterType.LOCAL, null, PaymentMethodsPresenter.class);
    }

    @Override
    public void bind(PaymentMethodsFragment target, MvpPresenter presenter) {
      // The cast holds only while the class passed to super matches the one providePresenter
      // builds. A mismatch throws ClassCastException when Moxy binds.
      target.loader = (PaymentMethodsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PaymentMethodsFragment target) {
      return new PaymentMethodsPresenter();
    }
  }

  public class presenterBinder extends PresenterField<PaymentMethodsFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in PaymentMethodsFragment.
      super("presenter", PresenterType.LOCAL, null, UserBalancePresenter.class);
    }

    @Override
    public void bind(PaymentMethodsFragment target, MvpPresenter presenter) {
      // The fragment reads balance data through this field, so it stays null until Moxy has called
      // bind.
      target.presenter = (UserBalancePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PaymentMethodsFragment target) {
      return new UserBalancePresenter();
    }
  }

  @Override
  public List<PresenterField<PaymentMethodsFragment>> getPresenterFields() {
    // A new list with new binder objects is built on every call. The capacity of 2 matches the two
    // binders added, and any new presenter field needs its own binder added here.
    List<PresenterField<PaymentMethodsFragment>> presenters = new ArrayList<>(2);
    presenters.add(new loaderBinder());
    presenters.add(new presenterBinder());
    return presenters;
  }
}
