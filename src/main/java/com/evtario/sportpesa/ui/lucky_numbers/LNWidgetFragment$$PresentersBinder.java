/*
 * Lists the single presenter field of LNWidgetFragment. presenterBinder names the field, makes a
 * fresh LNPresenter when asked, and writes the presenter it is handed into target.presenter.
 * getPresenterFields builds a new one-element list on each call.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import com.evtario.sportpesa.mvp.lucky_numbers.LNPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter fields, and how each is created and assigned.
 */
public class LNWidgetFragment$$PresentersBinder extends i_2<LNWidgetFragment> {

  public class presenterBinder extends a_2<LNWidgetFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in LNWidgetFragment.
      super("presenter", null, LNPresenter.class);
    }

    @Override
    public void bind(LNWidgetFragment target, MvpPresenter presenter) {
      // Any presenter other than an LNPresenter fails this cast with ClassCastException.
      target.presenter = (LNPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LNWidgetFragment target) {
      return new LNPresenter();
    }
  }

  @Override
  public List<a_2<LNWidgetFragment>> getPresenterFields() {
    // Sized for the one binder it holds.
    List<a_2<LNWidgetFragment>> presenterBinders = new ArrayList<>(1);
    presenterBinders.add(new presenterBinder());
    return presenterBinders;
  }
}
