package com.evtario.sportpesa.moremodule.mvp;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

/**
 * This returns a new, separate view state object on every call.
 */
public class TCPresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends h_2> getViewState() {
        return new TCView$$State();
    }
}
