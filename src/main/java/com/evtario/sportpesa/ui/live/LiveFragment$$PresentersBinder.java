package com.evtario.sportpesa.ui.live;

import com.evtario.sportpesa.mvp.live.LivePresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter fields, and how each is created and assigned.
 */
public class LiveFragment$$PresentersBinder extends i_2<LiveFragment> {

  public class presenterBinder extends a_2<LiveFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in LiveFragment.
      super("presenter", null, LivePresenter.class);
    }

    @Override
    public void bind(LiveFragment target, MvpPresenter presenter) {
      target.presenter = (LivePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LiveFragment target) {
      return new LivePresenter();
    }
  }

  @Override
  public List<a_2<LiveFragment>> getPresenterFields() {
    List<a_2<LiveFragment>> presenterBinders = new ArrayList<>(1);
    presenterBinders.add(new presenterBinder());
    return presenterBinders;
  }
}
