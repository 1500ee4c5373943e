/*
 * Binder for JengabetDetailFragment's three presenter fields: presenter gets a
 * JengabetDetailPresenter, betBuilderPresenter a BetBuilderPresenter and marketOddsPresenter a
 * MarketOddsPresenter. Each inner binder builds a new object of its class in providePresenter and
 * casts what bind receives into its own field. The fragment's onCreate uses all three fields, so
 * all three binders must be in the list.
 */
package com.evtario.sportpesa.ui.jengabets.jengabet_details;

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
public class JengabetDetailFragment$$PresentersBinder extends i_2<JengabetDetailFragment> {

  public class presenterBinder extends a_2<JengabetDetailFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in JengabetDetailFragment.
      super("presenter", null, JengabetDetailPresenter.class);
    }

    @Override
    public void bind(JengabetDetailFragment target, MvpPresenter presenter) {
      target.presenter = (JengabetDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JengabetDetailFragment target) {
      return new JengabetDetailPresenter();
    }
  }

  public class betBuilderPresenterBinder extends a_2<JengabetDetailFragment> {

    public betBuilderPresenterBinder() {
      // "betBuilderPresenter" must match the field name in JengabetDetailFragment.
      super("betBuilderPresenter", null, BetBuilderPresenter.class);
    }

    @Override
    public void bind(JengabetDetailFragment target, MvpPresenter presenter) {
      // A field of the detail screen, separate from BetBuilderWidgetFragment's presenter field
      // though of the same class.
      target.betBuilderPresenter = (BetBuilderPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JengabetDetailFragment target) {
      return new BetBuilderPresenter();
    }
  }

  public class marketOddsPresenterBinder extends a_2<JengabetDetailFragment> {

    public marketOddsPresenterBinder() {
      // "marketOddsPresenter" must match the field name in JengabetDetailFragment.
      super("marketOddsPresenter", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(JengabetDetailFragment target, MvpPresenter presenter) {
      // This field receives the picks the fragment forwards for section 5.
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JengabetDetailFragment target) {
      return new MarketOddsPresenter();
    }
  }

  @Override
  public List<a_2<JengabetDetailFragment>> getPresenterFields() {
    // Capacity three, one per binder below; dropping one leaves its field null when onCreate uses
    // it.
    List<a_2<JengabetDetailFragment>> presenterBinders = new ArrayList<>(3);
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new betBuilderPresenterBinder());
    presenterBinders.add(new marketOddsPresenterBinder());
    return presenterBinders;
  }
}
