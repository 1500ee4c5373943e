package com.evtario.sportpesa.moremodule.mvp;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * Hands out a fresh MoreView$$State on every call, so two presenters never share one.
 */
public class MorePresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends h_2> getViewState() {
        return new MoreView$$State();
    }
}
