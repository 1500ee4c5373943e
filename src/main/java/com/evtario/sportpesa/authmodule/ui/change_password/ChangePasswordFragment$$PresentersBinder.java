/*
 * Tells the Moxy binder about the fragment's single presenter field. That field is named
 * presenter, has LOCAL type, has no tag and holds a ChangePasswordPresenter. The library asks
 * providePresenter for an instance when it needs one, then hands it to bind, which casts it and
 * stores it in the fragment's public field.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class ChangePasswordFragment$$PresentersBinder extends PresenterBinder<ChangePasswordFragment> {

  public class presenterBinder extends PresenterField<ChangePasswordFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, ChangePasswordPresenter.class);
    }

    @Override
    public void bind(ChangePasswordFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter only ever returns a ChangePasswordPresenter.
      target.presenter = (ChangePasswordPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChangePasswordFragment target) {
      // Each call builds a new presenter with the no-argument constructor.
      return new ChangePasswordPresenter();
    }
  }

  @Override
  public List<PresenterField<ChangePasswordFragment>> getPresenterFields() {
    // The capacity is 1 because the fragment declares one presenter field.
    List<PresenterField<ChangePasswordFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
