/*
 * Moxy binder for JPHelpDialog: getPresenterFields returns a single field descriptor. Its
 * providePresenter builds a fresh JPHelpDialogPresenter, and its bind casts the presenter it is
 * given and writes it into the dialog's public presenter field.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the dialog's presenter field, and how it is created and assigned.
 */
public class JPHelpDialog$$PresentersBinder extends PresenterBinder<JPHelpDialog> {

  public class presenterBinder extends PresenterField<JPHelpDialog> {

    public presenterBinder() {
      // LOCAL: in Moxy the presenter is tied to this one dialog and not shared by tag among views.
      super("presenter", PresenterType.LOCAL, null, JPHelpDialogPresenter.class);
    }

    @Override
    public void bind(JPHelpDialog target, MvpPresenter presenter) {
      target.presenter = (JPHelpDialogPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JPHelpDialog target) {
      return new JPHelpDialogPresenter();
    }
  }

  @Override
  public List<PresenterField<JPHelpDialog>> getPresenterFields() {
    List<PresenterField<JPHelpDialog>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
