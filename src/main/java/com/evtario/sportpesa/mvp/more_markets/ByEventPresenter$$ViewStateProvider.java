package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

public class ByEventPresenter$$ViewStateProvider extends l {

    /**
     * Each call builds a new ByEventView$$State, and nothing is cached here.
     */
    @Override public a_2<? extends MvpView> getViewState() {
        a_2<ByEventView> viewState = new ByEventView$$State();
        return viewState;
    }
}
