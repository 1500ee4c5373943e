package com.evtario.sportpesa.mvp.bet_history;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class DraveNorDetailsPresenter$$ViewStateProvider extends l {

    /**
     * Builds a new view state on every call; nothing is cached.
     */
    @Override
    public a_2<? extends h_2> getViewState() {
        return new DraveNorDetailsView$$State();
    }
}
