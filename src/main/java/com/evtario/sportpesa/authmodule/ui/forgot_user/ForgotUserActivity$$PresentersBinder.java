/*
 * Tells the Moxy MVP library which presenter ForgotUserActivity holds: one LOCAL
 * ForgotUserPresenter under the tag presenter. The library takes the list from getPresenterFields,
 * creates the instance through providePresenter and assigns it through bind.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the activity's presenter field, and how it is created and assigned.
 */
public class ForgotUserActivity$$PresentersBinder extends PresenterBinder<ForgotUserActivity> {

  public class presenterBinder extends PresenterField<ForgotUserActivity> {

    public presenterBinder() {
      // "presenter" must match the field name in ForgotUserActivity.
      super("presenter", PresenterType.LOCAL, null, ForgotUserPresenter.class);
    }

    @Override
    public void bind(ForgotUserActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter returns only ForgotUserPresenter.
      target.presenter = (ForgotUserPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ForgotUserActivity target) {
      return new ForgotUserPresenter();
    }
  }

  @Override
  public List<PresenterField<ForgotUserActivity>> getPresenterFields() {
    // Capacity 1 matches the single field added.
    List<PresenterField<ForgotUserActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
