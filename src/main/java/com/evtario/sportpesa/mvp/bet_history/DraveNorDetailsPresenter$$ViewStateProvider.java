/*
 * Supplies the presenter's view state by returning a new DraveNorDetailsView$$State on each
 * getViewState call.
 */
package com.evtario.sportpesa.mvp.bet_history;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class DraveNorDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public a_2<? extends MvpView> getViewState() {
        return new DraveNorDetailsView$$State();
    }
}
