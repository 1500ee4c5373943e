/*
 * Supplies two binders for LiveMarketsFragment. One builds a LiveMarketsPresenter for presenter,
 * the other a MarketOddsPresenter for progressView. Each providePresenter returns a new instance
 * without reading the fragment, and each bind casts the presenter it is given to its field's type
 * before assigning it.
 */
package com.evtario.sportpesa.ui.live.live_markets;

import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the screen's presenter fields, and how each is created and assigned.
 */
public class LiveMarketsFragment$$PresentersBinder extends i_2<LiveMarketsFragment> {

  public class presenterBinder extends a_2<LiveMarketsFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in LiveMarketsFragment.
      super("presenter", null, LiveMarketsPresenter.class);
    }

    @Override
    public void bind(LiveMarketsFragment target, MvpPresenter presenter) {
      // A presenter of any other class makes this cast throw ClassCastException.
      target.presenter = (LiveMarketsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LiveMarketsFragment target) {
      return new LiveMarketsPresenter();
    }
  }

  public class progressViewBinder extends a_2<LiveMarketsFragment> {

    /**
     * This MarketOddsPresenter is the one AdapterClickListener asks to store or refuse live
     * bet-slip selections.
     */
    public progressViewBinder() {
      // "progressView" must match the field name in LiveMarketsFragment.
      super("progressView", null, MarketOddsPresenter.class);
    }

    @Override
    public void bind(LiveMarketsFragment target, MvpPresenter presenter) {
      target.progressView = (MarketOddsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LiveMarketsFragment target) {
      return new MarketOddsPresenter();
    }
  }

  @Override
  public List<a_2<LiveMarketsFragment>> getPresenterFields() {
    // The capacity matches the two adds, with presenter listed before progressView.
    List<a_2<LiveMarketsFragment>> presenterBinders = new ArrayList<>(2);
    presenterBinders.add(new presenterBinder());
    presenterBinders.add(new progressViewBinder());
    return presenterBinders;
  }
}
