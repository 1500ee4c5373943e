package com.evtario.sportpesa.mvp.jackpots;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.MvpViewState;

/**
 * Returns a new JackpotsView$$State on every call, and nothing is cached here.
 */
public class JackpotsPresenter$$ViewStateProvider extends l {
    @Override
    public MvpViewState<? extends h_2> getViewState() {
        return new JackpotsView$$State();
    }
}
