/*
 * Lets Moxy find, build and assign the one presenter of ResetPasswordStep1Fragment.
 * getPresenterFields hands out a single field description. Its providePresenter makes a new
 * ResetPasswordStep1Presenter, and its bind stores that presenter in the fragment's presenter
 * field.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class ResetPasswordStep1Fragment$$PresentersBinder extends PresenterBinder<ResetPasswordStep1Fragment> {

  public class presenterBinder extends PresenterField<ResetPasswordStep1Fragment> {

    /**
     * LOCAL with a null tag scopes the presenter to this fragment's own delegate instead of
     * sharing it under a tag.
     */
    public presenterBinder() {
      // "presenter" must match the field name in ResetPasswordStep1Fragment.
      super("presenter", PresenterType.LOCAL, null, ResetPasswordStep1Presenter.class);
    }

    @Override
    public void bind(ResetPasswordStep1Fragment target, MvpPresenter presenter) {
      // The cast matches the presenter class given to the constructor.
      target.presenter = (ResetPasswordStep1Presenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ResetPasswordStep1Fragment target) {
      return new ResetPasswordStep1Presenter();
    }
  }

  @Override
  public List<PresenterField<ResetPasswordStep1Fragment>> getPresenterFields() {
    // Capacity 1, because the fragment declares exactly one presenter field.
    List<PresenterField<ResetPasswordStep1Fragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
