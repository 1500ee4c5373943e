/*
 * Supplies the view state for HomePresenter: each getViewState call builds a new HomeView$$State,
 * which records and replays view commands.
 */
package com.evtario.sportpesa.mvp.home;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class HomePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeView$$State();
    }
}
