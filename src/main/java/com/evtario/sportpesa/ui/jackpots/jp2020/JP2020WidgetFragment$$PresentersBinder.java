/*
 * Links JP2020WidgetFragment's two presenter fields, presenter and marketOddsPresenter, each to
 * its own inner binder. getPresenterFields lists both binders, each providePresenter builds a new
 * instance of its type, and each bind casts the presenter it is given and stores it in the
 * matching field.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter fields, and how each is created and assigned.
 */
public class JP2020WidgetFragment$$PresentersBinder extends i_2<JP2020WidgetFragment> {

  public class presenterBinder extends a_2<JP2020WidgetFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in JP2020WidgetFragment.
      super("presenter", null, JP2020Presenter.class);
    }

    @Override
    public void bind(JP2020WidgetFragment target, MvpPresenter presenter) {
      // This assigns the public field directly, so the field's name and type in
      // JP2020WidgetFragment must stay as declared here.
      target.presenter = (JP2020Presenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JP2020WidgetFragment target) {
      // The target is not read, and a new presenter is made on every call.
      return new JP2020Presenter();
    }
  }

  public class marketOddsPresenterBinder extends a_2<JP2020WidgetFragment> {

    public marketOddsPresenterBinder() {
      // "marketOddsPresenter" must match the field name in JP2020WidgetFragment.
      super("marketOddsPresenter", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(JP2020WidgetFragment target, MvpPresenter presenter) {
      // The cast must match the field's type, and any other presenter type throws
      // ClassCastException here.
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JP2020WidgetFragment target) {
      return new MarketOddsPresenter();
    }
  }

  @Override
  public List<a_2<JP2020WidgetFragment>> getPresenterFields() {
    // Capacity 2, one per binder; the list holds presenter first, then marketOddsPresenter.
    List<a_2<JP2020WidgetFragment>> presenterBinders = new ArrayList<>(2);
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new marketOddsPresenterBinder());
    return presenterBinders;
  }
}
