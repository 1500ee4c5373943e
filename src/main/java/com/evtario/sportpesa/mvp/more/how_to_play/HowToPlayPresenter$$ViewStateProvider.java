/*
 * Returns a new HowToPlayView$$State on each getViewState call, and the presenter sends its view
 * calls through that proxy.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class HowToPlayPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HowToPlayView$$State();
    }
}
