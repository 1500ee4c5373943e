/*
 * Lists how the favourite matches fragment gets its two presenters: each inner binder passes its
 * field name and presenter class to its superclass, creates a fresh presenter with no arguments in
 * providePresenter, and in bind casts the presenter it is given and stores it on the fragment.
 * getPresenterFields returns a new list on each call, with presenter first and marketOddsPresenter
 * second.
 */
package com.evtario.sportpesa.ui.favorites;

import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;

import app.matches.favorite.FavoriteMatchesPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's two presenter fields, and how each is created and assigned.
 */
public class FavoriteMatchesFragment$$PresentersBinder extends i_2<FavoriteMatchesFragment> {

  public class presenterBinder extends a_2<FavoriteMatchesFragment> {

    public presenterBinder() {
      super("presenter", null, FavoriteMatchesPresenter.class);
    }

    @Override
    public void bind(FavoriteMatchesFragment target, MvpPresenter presenter) {
      // The cast throws ClassCastException if the presenter passed in is not a
      // FavoriteMatchesPresenter.
      target.presenter = (FavoriteMatchesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoriteMatchesFragment target) {
      return new FavoriteMatchesPresenter();
    }
  }

  public class marketOddsPresenterBinder extends a_2<FavoriteMatchesFragment> {

    public marketOddsPresenterBinder() {
      super("marketOddsPresenter", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(FavoriteMatchesFragment target, MvpPresenter presenter) {
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoriteMatchesFragment target) {
      // The target is not read; each call builds a separate instance.
      return new MarketOddsPresenter();
    }
  }

  @Override
  public List<a_2<FavoriteMatchesFragment>> getPresenterFields() {
    List<a_2<FavoriteMatchesFragment>> presenterBinders = new ArrayList<>(2);
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new marketOddsPresenterBinder());
    return presenterBinders;
  }
}
