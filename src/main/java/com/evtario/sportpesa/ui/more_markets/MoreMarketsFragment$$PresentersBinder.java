/*
 * Tells the MVP library that MoreMarketsFragment has one presenter field, named "presenter", and
 * how to build a MoreMarketsPresenter and write it into that field.
 */
package com.evtario.sportpesa.ui.more_markets;

import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter field, and how each is created and assigned.
 */
public class MoreMarketsFragment$$PresentersBinder extends i_2<MoreMarketsFragment> {

  public class presenterBinder extends a_2<MoreMarketsFragment> {

    /**
     * The tag "presenter" names the fragment field that bind writes; the second argument is null
     * and the third gives the presenter class.
     */
    public presenterBinder() {
      // "presenter" must match the field name in MoreMarketsFragment.
      super("presenter", null, MoreMarketsPresenter.class);
    }

    @Override
    public void bind(MoreMarketsFragment target, MvpPresenter presenter) {
      target.presenter = (MoreMarketsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MoreMarketsFragment target) {
      // Builds a new presenter on each call and never reads the target.
      return new MoreMarketsPresenter();
    }
  }

  @Override
  public List<a_2<MoreMarketsFragment>> getPresenterFields() {
    List<a_2<MoreMarketsFragment>> presenterBinders = new ArrayList<>(1);
    presenterBinders.add(new presenterBinder());
    return presenterBinders;
  }
}
