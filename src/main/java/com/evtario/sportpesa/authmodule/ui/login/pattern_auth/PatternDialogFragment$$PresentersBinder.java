/*
 * Registers with the Moxy MVP library the two LOCAL presenters PatternDialogFragment holds: a
 * PatternPresenter in the field model and a LoginPresenter in loginPresenter. The library creates
 * each one through providePresenter and assigns it through bind.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the dialog's presenter fields (the pattern and the password login), and how each is
 * created and assigned.
 */
public class PatternDialogFragment$$PresentersBinder extends PresenterBinder<PatternDialogFragment> {

  public class modelBinder extends PresenterField<PatternDialogFragment> {

    public modelBinder() {
      // The tag is model, the name of the field, although the field holds a presenter; bind writes
      // that field, so tag and field name must change together.
      super("model", PresenterType.LOCAL, null, PatternPresenter.class);
    }

    @Override
    public void bind(PatternDialogFragment target, MvpPresenter presenter) {
      target.model = (PatternPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PatternDialogFragment target) {
      return new PatternPresenter();
    }
  }

  public class loginPresenterBinder extends PresenterField<PatternDialogFragment> {

    public loginPresenterBinder() {
      // Tag and field are both loginPresenter, the same names the fingerprint dialog's binder
      // uses.
      super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(PatternDialogFragment target, MvpPresenter presenter) {
      target.loginPresenter = (LoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PatternDialogFragment target) {
      return new LoginPresenter();
    }
  }

  @Override
  public List<PresenterField<PatternDialogFragment>> getPresenterFields() {
    // Capacity 2, one per field added.
    List<PresenterField<PatternDialogFragment>> presenters = new ArrayList<>(2);
    presenters.add(new modelBinder());
    presenters.add(new loginPresenterBinder());
    return presenters;
  }
}
