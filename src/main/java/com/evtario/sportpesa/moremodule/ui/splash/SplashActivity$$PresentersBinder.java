/*
 * Tells Moxy that SplashActivity holds a single SplashPresenter in its presenter field. The nested
 * field object supplies a new one on demand and writes it into the activity, and
 * getPresenterFields returns that one entry.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.moremodule.mvp.splash.SplashPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the activity's presenter field, and how it is created and assigned.
 */
public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {

  public class presenterBinder extends PresenterField<SplashActivity> {

    public presenterBinder() {
      // "presenter" must match the field name in SplashActivity.
      super("presenter", PresenterType.LOCAL, null, SplashPresenter.class);
    }

    @Override
    public void bind(SplashActivity target, MvpPresenter presenter) {
      // The cast matches providePresenter, which only ever returns a SplashPresenter.
      target.presenter = (SplashPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SplashActivity target) {
      return new SplashPresenter();
    }
  }

  @Override
  public List<PresenterField<SplashActivity>> getPresenterFields() {
    // Capacity 1 matches the single field added.
    List<PresenterField<SplashActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
