/*
 * Binder for BetBuilderWidgetFragment's two presenter fields: presenter gets a BetBuilderPresenter
 * and marketOddsPresenter a MarketOddsPresenter. Each inner binder's providePresenter builds a new
 * instance of its class, and its bind casts what it receives into its own public field, so the two
 * fields are never swapped.
 */
package com.evtario.sportpesa.ui.jengabets.bet_builder;

import com.evtario.sportpesa.mvp.bet_builder.BetBuilderPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter fields, and how each is created and assigned.
 */
public class BetBuilderWidgetFragment$$PresentersBinder extends i_2<BetBuilderWidgetFragment> {

  public class presenterBinder extends a_2<BetBuilderWidgetFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in BetBuilderWidgetFragment.
      super("presenter", null, BetBuilderPresenter.class);
    }

    @Override
    public void bind(BetBuilderWidgetFragment target, MvpPresenter presenter) {
      target.presenter = (BetBuilderPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BetBuilderWidgetFragment target) {
      // A new BetBuilderPresenter on each call. JengabetDetailFragment's binder binds the same
      // class, but each call here makes its own object.
      return new BetBuilderPresenter();
    }
  }

  public class marketOddsPresenterBinder extends a_2<BetBuilderWidgetFragment> {

    public marketOddsPresenterBinder() {
      // "marketOddsPresenter" must match the field name in BetBuilderWidgetFragment.
      super("marketOddsPresenter", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(BetBuilderWidgetFragment target, MvpPresenter presenter) {
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BetBuilderWidgetFragment target) {
      return new MarketOddsPresenter();
    }
  }

  @Override
  public List<a_2<BetBuilderWidgetFragment>> getPresenterFields() {
    // Capacity two, one per binder added below.
    List<a_2<BetBuilderWidgetFragment>> presenterBinders = new ArrayList<>(2);
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new marketOddsPresenterBinder());
    return presenterBinders;
  }
}
