/*
 * Binds ByEventFragment's two presenter fields for the MvpPresenter library. getPresenterFields
 * returns one binder per field. Each binder's providePresenter creates a new presenter, and its
 * bind writes the presenter it is given into the matching public field, which is how presenter and
 * marketOddsPresenter get set on the fragment.
 */
package com.evtario.sportpesa.ui.more_markets;

import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

public class ByEventFragment$$PresentersBinder extends i_2<ByEventFragment> {

  public class presenterBinder extends a_2<ByEventFragment> {

    public presenterBinder() {
      super("presenter", null, ByEventPresenter.class);
    }

    @Override
    public void bind(ByEventFragment target, MvpPresenter presenter) {
      // The cast matches ByEventPresenter, the class given to the super constructor, so the
      // presenter supplied for this binder must be of that type.
      target.presenter = (ByEventPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ByEventFragment target) {
      return new ByEventPresenter();
    }
  }

  public class marketOddsPresenterBinder extends a_2<ByEventFragment> {

    public marketOddsPresenterBinder() {
      super("marketOddsPresenter", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(ByEventFragment target, MvpPresenter presenter) {
      target.marketOddsPresenter = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ByEventFragment target) {
      return new MarketOddsPresenter();
    }
  }

  @Override
  public List<a_2<ByEventFragment>> getPresenterFields() {
    // The capacity of 2 matches the two binders added below. Adding a presenter field to the
    // fragment needs both a new binder class and a new add call.
    List<a_2<ByEventFragment>> presenterBinders = new ArrayList<>(2);
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new marketOddsPresenterBinder());
    return presenterBinders;
  }
}
