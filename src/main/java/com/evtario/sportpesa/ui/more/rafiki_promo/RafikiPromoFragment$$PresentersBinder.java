/*
 * Declares RafikiPromoFragment's one presenter to the MVP library. presenterBinder passes the
 * field name, a LOCAL type and the RafikiPromoPresenter class. It makes a new presenter when asked
 * and assigns the given one to the fragment. getPresenterFields returns a fresh single-binder list
 * on every call.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.more.rafiki_promo.RafikiPromoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class RafikiPromoFragment$$PresentersBinder extends PresenterBinder<RafikiPromoFragment> {

  public class presenterBinder extends PresenterField<RafikiPromoFragment> {

    public presenterBinder() {
      // "presenter" must match the fragment's field. LOCAL keeps the presenter to this fragment.
      super("presenter", PresenterType.LOCAL, null, RafikiPromoPresenter.class);
    }

    @Override
    public void bind(RafikiPromoFragment target, MvpPresenter presenter) {
      // A presenter of any other class fails this cast.
      target.presenter = (RafikiPromoPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(RafikiPromoFragment target) {
      return new RafikiPromoPresenter();
    }
  }

  @Override
  public List<PresenterField<RafikiPromoFragment>> getPresenterFields() {
    // Capacity one, for the single field.
    List<PresenterField<RafikiPromoFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
