/*
 * Declares HowToPlayFragment's single presenter to the MVP library. presenterBinder supplies the
 * field name, a LOCAL type and the HowToPlayPresenter class. It builds a new presenter when asked
 * and assigns the given one to the fragment. getPresenterFields returns a new one-element list
 * each time.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class HowToPlayFragment$$PresentersBinder extends PresenterBinder<HowToPlayFragment> {

  public class presenterBinder extends PresenterField<HowToPlayFragment> {

    public presenterBinder() {
      // The name must match the fragment's field. LOCAL keeps the presenter to this fragment.
      super("presenter", PresenterType.LOCAL, null, HowToPlayPresenter.class);
    }

    @Override
    public void bind(HowToPlayFragment target, MvpPresenter presenter) {
      // Any other presenter class fails this cast.
      target.presenter = (HowToPlayPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(HowToPlayFragment target) {
      return new HowToPlayPresenter();
    }
  }

  @Override
  public List<PresenterField<HowToPlayFragment>> getPresenterFields() {
    // Capacity one, for the single field.
    List<PresenterField<HowToPlayFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
