/*
 * Tells the MVP library which presenter fields MatchesListFragment has. Each inner binder passes
 * its field name and presenter class to the base, creates a new presenter in providePresenter, and
 * assigns the presenter it is handed to its field in bind. getPresenterFields returns both
 * binders, so the fragment's presenter and marketOddsPresenter get their values only through bind.
 */
package com.evtario.sportpesa.ui.home.matches;

import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's two presenter fields, and how each is created and assigned.
 */
public class MatchesListFragment$$PresentersBinder extends i_2<MatchesListFragment> {

  public class presenterBinder extends a_2<MatchesListFragment> {

    public presenterBinder() {
      super("presenter", null, MatchesPresenter.class);
    }

    @Override
    public void bind(MatchesListFragment target, MvpPresenter presenter) {
      // The cast needs the presenter handed in to be a MatchesPresenter, which is the class passed
      // to the base.
      target.presenter = (MatchesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MatchesListFragment target) {
      return new MatchesPresenter();
    }
  }

  public class marketOddsPresenterBinder extends a_2<MatchesListFragment> {

    public marketOddsPresenterBinder() {
      super("marketOddsPresenter", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(MatchesListFragment target, MvpPresenter presenter) {
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MatchesListFragment target) {
      return new MarketOddsPresenter();
    }
  }

  @Override
  public List<a_2<MatchesListFragment>> getPresenterFields() {
    // Builds a new list holding both binders on every call, sized for the two fields.
    List<a_2<MatchesListFragment>> presenterBinders = new ArrayList<>(2);
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new marketOddsPresenterBinder());
    return presenterBinders;
  }
}
