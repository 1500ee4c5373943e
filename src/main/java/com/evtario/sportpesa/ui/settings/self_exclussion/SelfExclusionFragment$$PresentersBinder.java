/*
 * Lists SelfExclusionFragment's only presenter: a LOCAL SelfExclusionPresenter tagged "presenter",
 * made with no arguments and written into the fragment's public field.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.self_exclussion.SelfExclusionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the fragment's presenter field, and how it is created and assigned.
 */
public class SelfExclusionFragment$$PresentersBinder extends PresenterBinder<SelfExclusionFragment> {

  public class presenterBinder extends PresenterField<SelfExclusionFragment> {

    public presenterBinder() {
      // The tag is the field name that bind writes; the null id with LOCAL keeps the presenter to
      // this fragment rather than sharing it.
      super("presenter", PresenterType.LOCAL, null, SelfExclusionPresenter.class);
    }

    @Override
    public void bind(SelfExclusionFragment target, MvpPresenter presenter) {
      target.presenter = (SelfExclusionPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SelfExclusionFragment target) {
      // The target is not read, and a fresh presenter is returned on each call.
      return new SelfExclusionPresenter();
    }
  }

  @Override
  public List<PresenterField<SelfExclusionFragment>> getPresenterFields() {
    List<PresenterField<SelfExclusionFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }
}
