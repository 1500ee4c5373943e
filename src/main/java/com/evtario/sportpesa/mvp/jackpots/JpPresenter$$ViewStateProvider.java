/*
 * Hands the presenter machinery its view state: every call to getViewState builds and returns a
 * new JpView$$State.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class JpPresenter$$ViewStateProvider extends ViewStateProvider {

    @SuppressWarnings("unchecked")
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JpView$$State();
    }
}
