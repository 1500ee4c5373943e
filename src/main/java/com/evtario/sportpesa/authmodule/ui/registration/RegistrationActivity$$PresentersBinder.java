/*
 * The MVP library calls getPresenterFields to learn which presenter fields RegistrationActivity
 * has. It calls providePresenter to make a presenter when one is needed, and bind to store it in
 * the activity.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the activity's presenter field, and how it is created and assigned.
 */
public class RegistrationActivity$$PresentersBinder extends PresenterBinder<RegistrationActivity> {

  public class presenterBinder extends PresenterField<RegistrationActivity> {

    public presenterBinder() {
      // "presenter" must match the field name in RegistrationActivity.
      super("presenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
    }

    @Override
    public void bind(RegistrationActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter only ever returns a RegistrationPresenter.
      target.presenter = (RegistrationPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(RegistrationActivity target) {
      // The presenter is built with no arguments; the activity passes it nothing here.
      return new RegistrationPresenter();
    }
  }

  @Override
  public List<PresenterField<RegistrationActivity>> getPresenterFields() {
    // The list has one entry because the activity has a single presenter field.
    List<PresenterField<RegistrationActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
