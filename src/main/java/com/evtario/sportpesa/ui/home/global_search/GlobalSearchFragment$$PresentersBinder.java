/*
 * Describes GlobalSearchFragment's presenter field to Moxy: a single LOCAL PresenterField named
 * "presenter" whose providePresenter constructs a GlobalSearchPresenter and whose bind casts the
 * presenter it is handed and assigns it to the fragment. getPresenterFields returns a new
 * one-entry list on each call.
 */
package com.evtario.sportpesa.ui.home.global_search;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class GlobalSearchFragment$$PresentersBinder extends PresenterBinder<GlobalSearchFragment> {

  public class presenterBinder extends PresenterField<GlobalSearchFragment> {

    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, GlobalSearchPresenter.class);
    }

    @Override
    public void bind(GlobalSearchFragment target, MvpPresenter presenter) {
      // A presenter of another type makes this cast throw ClassCastException.
      target.presenter = (GlobalSearchPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GlobalSearchFragment target) {
      // target is not consulted.
      return new GlobalSearchPresenter();
    }
  }

  @Override
  public List<PresenterField<GlobalSearchFragment>> getPresenterFields() {
    List<PresenterField<GlobalSearchFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
