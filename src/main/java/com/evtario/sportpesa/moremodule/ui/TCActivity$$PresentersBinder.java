/*
 * Tells Moxy that TCActivity holds a single presenter, a TCPresenter in its presenter field. The
 * nested field object creates one when none is stored under that tag and assigns it to the
 * activity.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.moremodule.mvp.TCPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the activity's presenter field, and how it is created and assigned.
 */
public class TCActivity$$PresentersBinder extends PresenterBinder<TCActivity> {

  public class presenterBinder extends PresenterField<TCActivity> {

    public presenterBinder() {
      // "presenter" must match the field name in TCActivity.
      super("presenter", PresenterType.LOCAL, null, TCPresenter.class);
    }

    @Override
    public void bind(TCActivity target, MvpPresenter presenter) {
      target.presenter = (TCPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TCActivity target) {
      // Returns a fresh presenter each time Moxy asks; the library decides whether to reuse an
      // existing one before it calls this.
      return new TCPresenter();
    }
  }

  @Override
  public List<PresenterField<TCActivity>> getPresenterFields() {
    List<PresenterField<TCActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
