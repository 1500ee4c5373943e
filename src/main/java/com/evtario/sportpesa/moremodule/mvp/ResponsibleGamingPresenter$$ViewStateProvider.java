/*
 * Creates a new ResponsibleGamingView$$State on each call, giving ResponsibleGamingPresenter its
 * view-state object.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class ResponsibleGamingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new ResponsibleGamingView$$State();
    }
}
