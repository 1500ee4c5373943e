/*
 * Binder for JengabetsFragment's single presenter field: providePresenter builds a new
 * JengabetsPresenter, and bind casts the presenter it receives into the fragment's public
 * presenter field.
 */
package com.evtario.sportpesa.ui.jengabets;

import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter fields, and how each is created and assigned.
 */
public class JengabetsFragment$$PresentersBinder extends i_2<JengabetsFragment> {

  public class presenterBinder extends a_2<JengabetsFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in JengabetsFragment.
      super("presenter", null, JengabetsPresenter.class);
    }

    @Override
    public void bind(JengabetsFragment target, MvpPresenter presenter) {
      // A presenter of any other class would fail this cast.
      target.presenter = (JengabetsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JengabetsFragment target) {
      return new JengabetsPresenter();
    }
  }

  @Override
  public List<a_2<JengabetsFragment>> getPresenterFields() {
    // Sized for the one binder added below; a new field needs its binder added to this list as
    // well.
    List<a_2<JengabetsFragment>> presenterBinders = new ArrayList<>(1);
    presenterBinders.add(new presenterBinder());
    return presenterBinders;
  }
}
