package com.evtario.sportpesa.mvp.more_markets;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class ByEventPresenter$$ViewStateProvider extends l {

    /**
     * Each call builds a new ByEventView$$State, and nothing is cached here.
     */
    @Override public a_2<? extends h_2> getViewState() {
        a_2<ByEventView> viewState = new ByEventView$$State();
        return viewState;
    }
}
