/*
 * Registers with the Moxy MVP library the two LOCAL presenters FingerprintDialogFragment holds: a
 * FingerPrintPresenter in presenter and a LoginPresenter in loginPresenter. The library builds
 * each one with providePresenter and assigns it with bind. Each entry's tag matches the field its
 * bind writes, and the list is filled in the order the nested binders are declared.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the dialog's two presenter fields, and how each is created and assigned.
 */
public class FingerprintDialogFragment$$PresentersBinder extends PresenterBinder<FingerprintDialogFragment> {

  public class presenterBinder extends PresenterField<FingerprintDialogFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, FingerPrintPresenter.class);
    }

    @Override
    public void bind(FingerprintDialogFragment target, MvpPresenter presenter) {
      target.presenter = (FingerPrintPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FingerprintDialogFragment target) {
      return new FingerPrintPresenter();
    }
  }

  public class loginPresenterBinder extends PresenterField<FingerprintDialogFragment> {

    public loginPresenterBinder() {
      // The login and pattern binders declare the same LoginPresenter class too; here
      // providePresenter makes a new one for this dialog.
      super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(FingerprintDialogFragment target, MvpPresenter presenter) {
      target.loginPresenter = (LoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FingerprintDialogFragment target) {
      return new LoginPresenter();
    }
  }

  @Override
  public List<PresenterField<FingerprintDialogFragment>> getPresenterFields() {
    // Capacity 2 matches the two fields added.
    List<PresenterField<FingerprintDialogFragment>> presenters = new ArrayList<>(2);
    presenters.add(new presenterBinder());
    presenters.add(new loginPresenterBinder());
    return presenters;
  }
}
