package com.evtario.sportpesa.moremodule.mvp;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Hands out a fresh MoreView$$State on every call, so two presenters never share one.
 */
public class MorePresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new MoreView$$State();
    }
}
