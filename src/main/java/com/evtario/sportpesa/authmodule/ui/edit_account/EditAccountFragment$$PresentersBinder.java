/*
 * Declares to the Moxy binder the fragment's one presenter field: the name presenter, LOCAL type,
 * no tag and the EditAccountPresenter class. When the library needs an instance it calls
 * providePresenter, which builds a new presenter. It then calls bind, which casts that presenter
 * and writes it into the fragment's public presenter field.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class EditAccountFragment$$PresentersBinder extends PresenterBinder<EditAccountFragment> {

  public class presenterBinder extends PresenterField<EditAccountFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, EditAccountPresenter.class);
    }

    @Override
    public void bind(EditAccountFragment target, MvpPresenter presenter) {
      // The cast relies on providePresenter, which returns nothing but an EditAccountPresenter.
      target.presenter = (EditAccountPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(EditAccountFragment target) {
      // Each call builds a fresh presenter with the no-argument constructor.
      return new EditAccountPresenter();
    }
  }

  @Override
  public List<PresenterField<EditAccountFragment>> getPresenterFields() {
    // Sized 1 for the fragment's single presenter field.
    List<PresenterField<EditAccountFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
