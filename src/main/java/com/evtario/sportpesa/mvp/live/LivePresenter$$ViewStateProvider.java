package com.evtario.sportpesa.mvp.live;

import com.arellomobile.mvp.MvpView;
import d.d.a.l;
import d.d.a.n.a_2;

public class LivePresenter$$ViewStateProvider extends l {
    @Override
    public a_2<? extends MvpView> getViewState() {
        return new LiveView$$State();
    }
}
