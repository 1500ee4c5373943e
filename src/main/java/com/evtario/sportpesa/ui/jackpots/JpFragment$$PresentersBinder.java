/*
 * Links JpFragment's two presenter fields, presenter and marketOddsPresenter, each to its own
 * inner binder. getPresenterFields lists both binders, each providePresenter builds a new instance
 * of its type, and each bind casts the presenter it is given and stores it in the matching field.
 */
package com.evtario.sportpesa.ui.jackpots;

import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter fields, and how each is created and assigned.
 */
public class JpFragment$$PresentersBinder extends i_2<JpFragment> {

  public class presenterBinder extends a_2<JpFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in JpFragment.
      super("presenter", null, JpPresenter.class);
    }

    @Override
    public void bind(JpFragment target, MvpPresenter presenter) {
      target.presenter = (JpPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JpFragment target) {
      // The target is not read, and a new presenter is made on every call.
      return new JpPresenter();
    }
  }

  public class marketOddsPresenterBinder extends a_2<JpFragment> {

    public marketOddsPresenterBinder() {
      // "marketOddsPresenter" must match the field name in JpFragment.
      super("marketOddsPresenter", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(JpFragment target, MvpPresenter presenter) {
      // The cast must match the field's type, and any other presenter type throws
      // ClassCastException here.
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JpFragment target) {
      return new MarketOddsPresenter();
    }
  }

  @Override
  public List<a_2<JpFragment>> getPresenterFields() {
    // Capacity 2, one per binder; the list holds presenter first, then marketOddsPresenter.
    List<a_2<JpFragment>> presenterBinders = new ArrayList<>(2);
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new marketOddsPresenterBinder());
    return presenterBinders;
  }
}
