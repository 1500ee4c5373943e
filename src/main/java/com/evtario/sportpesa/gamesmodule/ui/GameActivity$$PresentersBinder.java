/*
 * Tells the Moxy framework how GameActivity gets its presenter. The single entry from
 * getPresenterFields names the "presenter" field with LOCAL scope. providePresenter creates a new
 * GamePresenter, and bind casts the presenter and stores it in the activity.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.games.mvp.GamePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the game screen's presenter field, and how it is created and assigned.
 */
public class GameActivity$$PresentersBinder extends PresenterBinder<GameActivity> {

  public class presenterBinder extends PresenterField<GameActivity> {

    public presenterBinder() {
      // "presenter" must match the field name in GameActivity.
      super("presenter", PresenterType.LOCAL, null, GamePresenter.class);
    }

    @Override
    public void bind(GameActivity target, MvpPresenter presenter) {
      // The cast matches GamePresenter.class, which the constructor declares.
      target.presenter = (GamePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GameActivity target) {
      return new GamePresenter();
    }
  }

  @Override
  public List<PresenterField<GameActivity>> getPresenterFields() {
    List<PresenterField<GameActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
