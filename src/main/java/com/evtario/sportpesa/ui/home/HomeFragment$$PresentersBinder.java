/*
 * Describes HomeFragment's presenter field to Moxy: one PresenterField named "presenter" of LOCAL
 * type, which builds a HomePresenter through its no-argument constructor and, in bind, casts the
 * presenter it receives and assigns it to the fragment.
 */
package com.evtario.sportpesa.ui.home;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.HomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class HomeFragment$$PresentersBinder extends PresenterBinder<HomeFragment> {

  public class presenterBinder extends PresenterField<HomeFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, HomePresenter.class);
    }

    @Override
    public void bind(HomeFragment target, MvpPresenter presenter) {
      target.presenter = (HomePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(HomeFragment target) {
      // The fragment passed in is not used to build the presenter.
      return new HomePresenter();
    }
  }

  @Override
  public List<PresenterField<HomeFragment>> getPresenterFields() {
    // getPresenterFields allocates a fresh single-entry list on every call.
    List<PresenterField<HomeFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
