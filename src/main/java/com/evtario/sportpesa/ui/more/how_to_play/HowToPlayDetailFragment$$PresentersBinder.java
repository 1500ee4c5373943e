/*
 * Declares HowToPlayDetailFragment's one presenter to the MVP library. presenterBinder gives the
 * field name, the presenter type and the HowToPlayDetailPresenter class. It creates a new
 * presenter on request and assigns the one it is handed to the fragment. getPresenterFields
 * returns a fresh one-element list on each call.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class HowToPlayDetailFragment$$PresentersBinder extends PresenterBinder<HowToPlayDetailFragment> {

  public class presenterBinder extends PresenterField<HowToPlayDetailFragment> {

    public presenterBinder() {
      // "presenter" must match the fragment's field name. LOCAL keeps the presenter to this
      // fragment rather than sharing it by tag across views.
      super("presenter", PresenterType.LOCAL, null, HowToPlayDetailPresenter.class);
    }

    @Override
    public void bind(HowToPlayDetailFragment target, MvpPresenter presenter) {
      // A presenter of another class here fails the cast.
      target.presenter = (HowToPlayDetailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(HowToPlayDetailFragment target) {
      return new HowToPlayDetailPresenter();
    }
  }

  @Override
  public List<PresenterField<HowToPlayDetailFragment>> getPresenterFields() {
    // Capacity one, for the single field.
    List<PresenterField<HowToPlayDetailFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
