/*
 * Tells the Moxy MVP library that LoginFragment holds one LOCAL LoginPresenter in its
 * loginPresenter field; the library builds it with providePresenter and sets it with bind.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the dialog's presenter field (the login), and how it is created and assigned.
 */
public class LoginFragment$$PresentersBinder extends PresenterBinder<LoginFragment> {

  public class loginPresenterBinder extends PresenterField<LoginFragment> {

    public loginPresenterBinder() {
      // The tag is the field name loginPresenter, which bind writes, so renaming the field means
      // changing both.
      super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(LoginFragment target, MvpPresenter presenter) {
      target.loginPresenter = (LoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LoginFragment target) {
      return new LoginPresenter();
    }
  }

  @Override
  public List<PresenterField<LoginFragment>> getPresenterFields() {
    // Capacity 1 matches the single field.
    List<PresenterField<LoginFragment>> presenters = new ArrayList<>(1);
    presenters.add(new loginPresenterBinder());
    return presenters;
  }
}
