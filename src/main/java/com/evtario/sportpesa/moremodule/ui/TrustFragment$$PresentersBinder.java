package com.evtario.sportpesa.moremodule.ui;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.moremodule.mvp.TrustPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter, and how it is created. TrustFragment keeps no field for it:
 * the presenter only sends configureTrustViews through the view state, so bind assigns nothing.
 */
public class TrustFragment$$PresentersBinder extends PresenterBinder<TrustFragment> {

  public class presenterBinder extends PresenterField<TrustFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, TrustPresenter.class);
    }

    @Override
    public void bind(TrustFragment target, MvpPresenter presenter) {
    }

    @Override
    public MvpPresenter<?> providePresenter(TrustFragment target) {
      return new TrustPresenter();
    }
  }

  @Override
  public List<PresenterField<TrustFragment>> getPresenterFields() {
    List<PresenterField<TrustFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
