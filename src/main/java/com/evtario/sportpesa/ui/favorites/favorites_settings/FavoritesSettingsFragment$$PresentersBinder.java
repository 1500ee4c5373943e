/*
 * Describes the settings fragment's one presenter field: the inner binder hands the field name and
 * presenter class to its superclass, providePresenter makes a new FavoritesSettingsPresenter, and
 * bind casts the presenter it is handed and stores it on the fragment.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import d.d.a.i_2;
import d.d.a.m.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class FavoritesSettingsFragment$$PresentersBinder extends i_2<FavoritesSettingsFragment> {

  public class presenterBinder extends a_2<FavoritesSettingsFragment> {

    public presenterBinder() {
      super("presenter", null, FavoritesSettingsPresenter.class);
    }

    @Override
    public void bind(FavoritesSettingsFragment target, MvpPresenter presenter) {
      target.presenter = (FavoritesSettingsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoritesSettingsFragment target) {
      return new FavoritesSettingsPresenter();
    }
  }

  @Override
  public List<a_2<FavoritesSettingsFragment>> getPresenterFields() {
    // Sized for the single binder; a new list is built on each call.
    List<a_2<FavoritesSettingsFragment>> presenterBinders = new ArrayList<>(1);
    presenterBinders.add(new presenterBinder());
    return presenterBinders;
  }
}
