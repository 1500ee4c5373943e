package com.evtario.sportpesa.moremodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.moremodule.mvp.MorePresenter;

import java.util.ArrayList;
import java.util.List;

import app.auth.profile.LoginPresenter;
import app.auth.profile.SettingsPresenter;

/**
 * Declares the fragment's three presenter fields, and how each is created and assigned.
 */
public class MoreFragment$$PresentersBinder extends PresenterBinder<MoreFragment> {

  public class presenterBinder extends PresenterField<MoreFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in MoreFragment.
      super("presenter", PresenterType.LOCAL, null, MorePresenter.class);
    }

    @Override
    public void bind(MoreFragment target, MvpPresenter presenter) {
      target.presenter = (MorePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MoreFragment target) {
      return new MorePresenter();
    }
  }

  public class loginPresenterBinder extends PresenterField<MoreFragment> {

    public loginPresenterBinder() {
      super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(MoreFragment target, MvpPresenter presenter) {
      target.loginPresenter = (LoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MoreFragment target) {
      return new LoginPresenter();
    }
  }

  public class settingsPresenterBinder extends PresenterField<MoreFragment> {

    public settingsPresenterBinder() {
      super("settingsPresenter", PresenterType.LOCAL, null, SettingsPresenter.class);
    }

    @Override
    public void bind(MoreFragment target, MvpPresenter presenter) {
      target.settingsPresenter = (SettingsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MoreFragment target) {
      return new SettingsPresenter();
    }
  }

  @Override
  public List<PresenterField<MoreFragment>> getPresenterFields() {
    List<PresenterField<MoreFragment>> presenters = new ArrayList<>(3);
    presenters.add(new presenterBinder());
    presenters.add(new loginPresenterBinder());
    presenters.add(new settingsPresenterBinder());
    return presenters;
  }
}
