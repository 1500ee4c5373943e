/*
 * Tells Moxy which view state ChangeLanguagePresenter uses; each getViewState call returns a new
 * ChangeLanguageView$$State instance.
 */
package com.evtario.sportpesa.authmodule.mvp.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class ChangeLanguagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangeLanguageView$$State();
    }
}
