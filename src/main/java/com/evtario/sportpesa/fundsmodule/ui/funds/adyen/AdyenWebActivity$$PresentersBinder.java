/*
 * Gives AdyenWebActivity its AdyenPresenter: Moxy reads the one field from getPresenterFields,
 * obtains the presenter through providePresenter and assigns it with bind.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.adyen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.fundsmodule.mvp.funds.adyen.AdyenPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the presenter fields of AdyenWebActivity, and how each presenter is created and assigned.
 */
public class AdyenWebActivity$$PresentersBinder extends PresenterBinder<AdyenWebActivity> {

  public class presenterBinder extends PresenterField<AdyenWebActivity> {

    /**
     * LOCAL scope with a null presenter id: one presenter per activity instance, not shared under
     * a global id.
     */
    public presenterBinder() {
      // "presenter" must match the field name in AdyenWebActivity.
      super("presenter", PresenterType.LOCAL, null, AdyenPresenter.class);
    }

    @Override
    public void bind(AdyenWebActivity target, MvpPresenter presenter) {
      // Writes straight into the activity's public field; the cast holds because providePresenter
      // returns an AdyenPresenter.
      target.presenter = (AdyenPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AdyenWebActivity target) {
      return new AdyenPresenter();
    }
  }

  @Override
  public List<PresenterField<AdyenWebActivity>> getPresenterFields() {
    // Capacity 1 matches the single field.
    List<PresenterField<AdyenWebActivity>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
