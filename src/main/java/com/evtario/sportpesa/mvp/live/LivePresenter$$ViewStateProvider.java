/*
 * Supplies the view state for LivePresenter: every getViewState call returns a new
 * LiveView$$State.
 */
package com.evtario.sportpesa.mvp.live;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class LivePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new LiveView$$State();
    }
}
