/*
 * Tells the Moxy MVP library which presenter MainActivity holds. getPresenterFields returns one
 * field description. Its providePresenter builds a new MainPresenter, and its bind writes the
 * presenter the library hands back into target.presenter.
 */
package com.evtario.sportpesa.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import app.main.core.presenter.main.MainPresenter;

/**
 * Declares the activity's presenter field, and how it is created and assigned.
 */
public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

  /**
   * Describes the single LOCAL presenter field with a null tag; the class given, MainPresenter, is
   * the type that providePresenter builds.
   */
  public class presenterBinder extends PresenterField<MainActivity> {

    public presenterBinder() {
      // "presenter" must match the field name in MainActivity.
      super("presenter", PresenterType.LOCAL, null, MainPresenter.class);
    }

    @Override
    public void bind(MainActivity target, MvpPresenter presenter) {
      // The cast succeeds for the presenter built by providePresenter below, which is always a
      // MainPresenter.
      target.presenter = (MainPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MainActivity target) {
      return new MainPresenter();
    }
  }

  @Override
  public List<PresenterField<MainActivity>> getPresenterFields() {
    List<PresenterField<MainActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
