/*
 * Creates a new MoreView$$State on each call, so MorePresenter gets a view-state object that
 * itself implements MoreView.
 */
package com.evtario.sportpesa.moremodule.mvp;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import d.d.a.n.a_2;

public class MorePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new MoreView$$State();
    }
}
