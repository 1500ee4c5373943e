package com.evtario.sportpesa.mvp.live;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

/**
 * The view of Live; every method here is overridden in LiveView$$State.
 */
public interface LiveView extends BaseRecyclerMvpView {

    void loadSportsList();
}
