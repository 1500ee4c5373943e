/*
 * Lists ChangeLayoutFragment's only presenter for the Moxy library: a ChangeLayoutPresenter, built
 * with no arguments and written into the fragment's public presenter field.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class ChangeLayoutFragment$$PresentersBinder extends PresenterBinder<ChangeLayoutFragment> {

  public class presenterBinder extends PresenterField<ChangeLayoutFragment> {

    public presenterBinder() {
      // LOCAL type with a null id ties the presenter to this fragment instance rather than to a
      // global one shared by id.
      super("presenter", PresenterType.LOCAL, null, ChangeLayoutPresenter.class);
    }

    @Override
    public void bind(ChangeLayoutFragment target, MvpPresenter presenter) {
      // The cast throws ClassCastException if the library passes any presenter other than a
      // ChangeLayoutPresenter.
      target.presenter = (ChangeLayoutPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChangeLayoutFragment target) {
      return new ChangeLayoutPresenter();
    }
  }

  @Override
  public List<PresenterField<ChangeLayoutFragment>> getPresenterFields() {
    List<PresenterField<ChangeLayoutFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
