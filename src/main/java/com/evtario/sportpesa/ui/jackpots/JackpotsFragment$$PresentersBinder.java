/*
 * Links JackpotsFragment's single presenter field to a new JackpotsPresenter. getPresenterFields
 * hands out one binder: providePresenter builds the presenter and bind stores it in the fragment's
 * field.
 */
package com.evtario.sportpesa.ui.jackpots;

import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter field, and how each is created and assigned.
 */
public class JackpotsFragment$$PresentersBinder extends i_2<JackpotsFragment> {

  public class presenterBinder extends a_2<JackpotsFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in JackpotsFragment.
      super("presenter", null, JackpotsPresenter.class);
    }

    @Override
    public void bind(JackpotsFragment target, MvpPresenter presenter) {
      // The cast throws ClassCastException if any presenter other than a JackpotsPresenter is
      // passed in.
      target.presenter = (JackpotsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JackpotsFragment target) {
      return new JackpotsPresenter();
    }
  }

  @Override
  public List<a_2<JackpotsFragment>> getPresenterFields() {
    // Capacity 1 matches the one binder added, and a fresh list is built on every call.
    List<a_2<JackpotsFragment>> presenterBinders = new ArrayList<>(1);
    presenterBinders.add(new presenterBinder());
    return presenterBinders;
  }
}
