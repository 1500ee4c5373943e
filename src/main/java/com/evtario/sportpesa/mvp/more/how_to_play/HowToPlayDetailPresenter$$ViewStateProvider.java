/*
 * Returns a new HowToPlayDetailView$$State on each getViewState call, and that object becomes the
 * presenter's view proxy.
 */
package com.evtario.sportpesa.mvp.more.how_to_play;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.MvpViewState;

public class HowToPlayDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HowToPlayDetailView$$State();
    }
}
