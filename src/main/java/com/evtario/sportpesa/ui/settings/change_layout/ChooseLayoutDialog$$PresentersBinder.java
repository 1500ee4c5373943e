/*
 * Lists ChooseLayoutDialog's only presenter: a LOCAL ChangeLayoutPresenter, the same presenter
 * class the change-layout fragment uses, built new and written into the dialog's presenter field.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the dialog's presenter field, and how it is created and assigned.
 */
public class ChooseLayoutDialog$$PresentersBinder extends PresenterBinder<ChooseLayoutDialog> {

  public class presenterBinder extends PresenterField<ChooseLayoutDialog> {

    public presenterBinder() {
      // The tag names the dialog field that bind assigns, and a null id with LOCAL ties the
      // presenter to this dialog.
      super("presenter", PresenterType.LOCAL, null, ChangeLayoutPresenter.class);
    }

    @Override
    public void bind(ChooseLayoutDialog target, MvpPresenter presenter) {
      target.presenter = (ChangeLayoutPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChooseLayoutDialog target) {
      return new ChangeLayoutPresenter();
    }
  }

  @Override
  public List<PresenterField<ChooseLayoutDialog>> getPresenterFields() {
    List<PresenterField<ChooseLayoutDialog>> presenters = new ArrayList<>(1);
    // The list has a single entry, so the dialog gets exactly one presenter.
    presenters.add(new presenterBinder());
    return presenters;
  }
}
