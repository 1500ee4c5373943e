package com.evtario.sportpesa.mvp.home.matches;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Provides the view state for {@link MatchesPresenter}
 */
public class MatchesPresenter$$ViewStateProvider extends l {

    @Override
    public a_2<? extends h_2> getViewState() {
        // Each call builds a new MatchesView$$State; nothing is cached here.
        return new MatchesView$$State();
    }
}
