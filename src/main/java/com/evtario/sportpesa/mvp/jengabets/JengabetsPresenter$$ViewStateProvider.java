/*
 * Tells the MVP library which view-state class backs JengabetsPresenter, building a new
 * JengabetsView$$State on every getViewState call.
 */
package com.evtario.sportpesa.mvp.jengabets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JengabetsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JengabetsView$$State();
    }
}
