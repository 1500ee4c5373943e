/*
 * Supplies the view state that records commands for LiveMarketsView, so the presenter's view calls
 * are kept and replayed.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LiveMarketsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LiveMarketsView$$State();
    }
}
