package com.evtario.sportpesa.mvp.settings.change_layout;

import d.d.a.h_2;
import d.d.a.l;
import d.d.a.n.a_2;

public class ChangeLayoutPresenter$$ViewStateProvider extends l {

    /**
     * Each call returns a new ChangeLayoutView$$State rather than a shared one.
     */
    @Override
    public a_2<? extends h_2> getViewState() {
        return new ChangeLayoutView$$State();
    }
}
