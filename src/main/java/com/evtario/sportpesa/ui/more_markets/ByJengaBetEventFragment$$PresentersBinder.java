/*
 * Lists the three presenter fields of ByJengaBetEventFragment, each through its own nested binder.
 * eventPresenter gets a BetBuilderPresenter, marketPresenter a MarketOddsPresenter and
 * jengabetPresenter a JengabetDetailPresenter. Each binder passes its field name and class to its
 * superclass, creates a new presenter on request, and casts the presenter it is given into the
 * matching field. getPresenterFields builds a new list of all three on every call.
 */
package com.evtario.sportpesa.ui.more_markets;

import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.jengabets.jengabet_detail.JengabetDetailPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter fields, and how each is created and assigned.
 */
public class ByJengaBetEventFragment$$PresentersBinder extends i_2<ByJengaBetEventFragment> {

  /**
   * Fills eventPresenter, which DetailItemListener calls with saveBet when a JengaBet market is
   * tapped.
   */
  public class eventPresenterBinder extends a_2<ByJengaBetEventFragment> {

    public eventPresenterBinder() {
      // "eventPresenter" must match the field name in ByJengaBetEventFragment.
      super("eventPresenter", null, BetBuilderPresenter.class);
    }

    @Override
    public void bind(ByJengaBetEventFragment target, MvpPresenter presenter) {
      // Each cast ties a binder to its field's type. Handing a binder another field's presenter
      // throws ClassCastException.
      target.eventPresenter = (BetBuilderPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ByJengaBetEventFragment target) {
      return new BetBuilderPresenter();
    }
  }

  /**
   * Fills marketPresenter with a MarketOddsPresenter.
   */
  public class marketPresenterBinder extends a_2<ByJengaBetEventFragment> {

    public marketPresenterBinder() {
      // "marketPresenter" must match the field name in ByJengaBetEventFragment.
      super("marketPresenter", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(ByJengaBetEventFragment target, MvpPresenter presenter) {
      // Only a MarketOddsPresenter passes this cast.
      target.marketPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ByJengaBetEventFragment target) {
      return new MarketOddsPresenter();
    }
  }

  /**
   * Fills jengabetPresenter with a JengabetDetailPresenter.
   */
  public class jengabetPresenterBinder extends a_2<ByJengaBetEventFragment> {

    public jengabetPresenterBinder() {
      // "jengabetPresenter" must match the field name in ByJengaBetEventFragment.
      super("jengabetPresenter", null, JengabetDetailPresenter.class);
    }

    @Override
    public void bind(ByJengaBetEventFragment target, MvpPresenter presenter) {
      // Only a JengabetDetailPresenter passes this cast.
      target.jengabetPresenter = (JengabetDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ByJengaBetEventFragment target) {
      return new JengabetDetailPresenter();
    }
  }

  @Override
  public List<a_2<ByJengaBetEventFragment>> getPresenterFields() {
    // Capacity three, one per field. The order is event, market, jengabet, and each entry is a new
    // binder.
    List<a_2<ByJengaBetEventFragment>> presenterBinders = new ArrayList<>(3);
    presenterBinders.add(new eventPresenterBinder());
    presenterBinders.add(new marketPresenterBinder());
    presenterBinders.add(new jengabetPresenterBinder());
    return presenterBinders;
  }
}
