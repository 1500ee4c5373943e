/*
 * Each getViewState call returns a new JackpotsView$$State, the object through which
 * JackpotsPresenter's view calls pass.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class JackpotsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JackpotsView$$State();
    }
}
