/*
 * Supplies the matches presenter's view state: each getViewState call returns a new
 * MatchesView$$State.
 */
package com.evtario.sportpesa.mvp.home.matches;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

/**
 * Provides the view state for {@link MatchesPresenter}
 */
public class MatchesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public a_2<? extends MvpView> getViewState() {
        return new MatchesView$$State();
    }
}
