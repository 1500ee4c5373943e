/*
 * Returns a new ByEventView$$State on every getViewState() call, so each request gets its own
 * state object for ByEventView.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class ByEventPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override public a_2<? extends MvpView> getViewState() {
        a_2<ByEventView> viewState = new ByEventView$$State();
        return viewState;
    }
}
