/*
 * Tells the Moxy framework how DownloadCasinoAppDialogFragment gets its presenter.
 * getPresenterFields returns one field description for the "presenter" field with LOCAL scope.
 * Moxy uses providePresenter to create a DownloadPresenter when it needs one, and bind to store it
 * in the fragment.
 */
package com.evtario.sportpesa.gamesmodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.games.mvp.DownloadPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the prompt's presenter field, and how it is created and assigned.
 */
public class DownloadCasinoAppDialogFragment$$PresentersBinder extends PresenterBinder<DownloadCasinoAppDialogFragment> {

  public class presenterBinder extends PresenterField<DownloadCasinoAppDialogFragment> {

    public presenterBinder() {
      // "presenter" must match the field name in DownloadCasinoAppDialogFragment.
      super("presenter", PresenterType.LOCAL, null, DownloadPresenter.class);
    }

    /**
     * The raw MvpPresenter is cast to DownloadPresenter, the class declared in the constructor.
     */
    @Override
    public void bind(DownloadCasinoAppDialogFragment target, MvpPresenter presenter) {
      target.presenter = (DownloadPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(DownloadCasinoAppDialogFragment target) {
      // Each call creates a new presenter; the target is not read.
      return new DownloadPresenter();
    }
  }

  @Override
  public List<PresenterField<DownloadCasinoAppDialogFragment>> getPresenterFields() {
    // The list has a single entry because the fragment declares only one presenter field.
    List<PresenterField<DownloadCasinoAppDialogFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
