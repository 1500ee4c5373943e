/*
 * Creates the view-state object for GlobalSearchPresenter: each getViewState call returns a new
 * GlobalSearchView$$State instance.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GlobalSearchPresenter$$ViewStateProvider extends ViewStateProvider {
   
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GlobalSearchView$$State();
    }
}
