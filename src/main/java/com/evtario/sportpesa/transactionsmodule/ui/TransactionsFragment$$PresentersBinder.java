/*
 * Tells Moxy that TransactionsFragment holds one TransactionsPresenter in its presenter field. The
 * nested field object makes a new presenter when the library has none stored for it and assigns it
 * to the fragment.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class TransactionsFragment$$PresentersBinder extends PresenterBinder<TransactionsFragment> {

  public class presenterBinder extends PresenterField<TransactionsFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in TransactionsFragment.
      super("presenter", PresenterType.LOCAL, null, TransactionsPresenter.class);
    }

    @Override
    public void bind(TransactionsFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter is the only source for this field and returns a
      // TransactionsPresenter.
      target.presenter = (TransactionsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TransactionsFragment target) {
      return new TransactionsPresenter();
    }
  }

  @Override
  public List<PresenterField<TransactionsFragment>> getPresenterFields() {
    // The list has one entry, so it is sized 1.
    List<PresenterField<TransactionsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
