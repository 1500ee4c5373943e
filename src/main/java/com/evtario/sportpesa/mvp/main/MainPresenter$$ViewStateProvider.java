/*
 * Provides view state by returning a newly built MainView$$State from every getViewState call,
 * with nothing cached between calls.
 */
package com.evtario.sportpesa.mvp.main;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Instantiates view state for MainView.
     */
    @Override
    public a_2<? extends MvpView> getViewState() {

        return new MainView$$State();
    }
}
