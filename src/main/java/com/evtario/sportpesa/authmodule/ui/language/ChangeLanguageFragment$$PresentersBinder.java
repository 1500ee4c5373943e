/*
 * Lists for the Moxy MVP library the three LOCAL presenters ChangeLanguageFragment holds: a
 * ChangeLanguagePresenter in presenter, a SettingsPresenter in loginPresenter and a
 * ProfilePresenter in registerPresenter. For each field the library creates the instance through
 * providePresenter and assigns it through bind. The tag given to each super call is the name of
 * the field that its bind writes.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.language.ChangeLanguagePresenter;

import java.util.ArrayList;
import java.util.List;

import app.auth.profile.ProfilePresenter;
import app.auth.profile.SettingsPresenter;

/**
 * Declares the fragment's presenter fields (the language list, the account settings and the
 * profile), and how each is created and assigned.
 */
public class ChangeLanguageFragment$$PresentersBinder extends PresenterBinder<ChangeLanguageFragment> {

  public class presenterBinder extends PresenterField<ChangeLanguageFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, ChangeLanguagePresenter.class);
    }

    @Override
    public void bind(ChangeLanguageFragment target, MvpPresenter presenter) {
      target.presenter = (ChangeLanguagePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChangeLanguageFragment target) {
      return new ChangeLanguagePresenter();
    }
  }

  public class loginPresenterBinder extends PresenterField<ChangeLanguageFragment> {

    public loginPresenterBinder() {
      // The field named loginPresenter holds a SettingsPresenter; the class argument, the cast in
      // bind and providePresenter must all name the same type.
      super("loginPresenter", PresenterType.LOCAL, null, SettingsPresenter.class);
    }

    @Override
    public void bind(ChangeLanguageFragment target, MvpPresenter presenter) {
      target.loginPresenter = (SettingsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChangeLanguageFragment target) {
      return new SettingsPresenter();
    }
  }

  public class registerPresenterBinder extends PresenterField<ChangeLanguageFragment> {

    public registerPresenterBinder() {
      // Likewise registerPresenter holds a ProfilePresenter; keep those three places in step when
      // changing its type.
      super("registerPresenter", PresenterType.LOCAL, null, ProfilePresenter.class);
    }

    @Override
    public void bind(ChangeLanguageFragment target, MvpPresenter presenter) {
      target.registerPresenter = (ProfilePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChangeLanguageFragment target) {
      return new ProfilePresenter();
    }
  }

  @Override
  public List<PresenterField<ChangeLanguageFragment>> getPresenterFields() {
    // Capacity 3, one slot per field added below.
    List<PresenterField<ChangeLanguageFragment>> presenters = new ArrayList<>(3);
    presenters.add(new presenterBinder());
    presenters.add(new loginPresenterBinder());
    presenters.add(new registerPresenterBinder());
    return presenters;
  }
}
