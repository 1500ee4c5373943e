/*
 * Tells Moxy how SettingsFragment gets its presenter. The one field description makes a fresh
 * SettingsPresenter and writes it into the fragment's presenter field.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.settings.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {

  public class presenterBinder extends PresenterField<SettingsFragment> {

    public presenterBinder() {
      // The field name, a LOCAL type and a null tag keep the presenter private to this fragment's
      // delegate.
      super("presenter", PresenterType.LOCAL, null, SettingsPresenter.class);
    }

    @Override
    public void bind(SettingsFragment target, MvpPresenter presenter) {
      // The cast matches SettingsPresenter, the class this field was declared with.
      target.presenter = (SettingsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SettingsFragment target) {
      return new SettingsPresenter();
    }
  }

  @Override
  public List<PresenterField<SettingsFragment>> getPresenterFields() {
    // Sized for the single presenter field.
    List<PresenterField<SettingsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
