package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

/**
 * The view of ByEvent; every method here is overridden in ByEventView$$State.
 */
public interface ByEventView extends BaseRecyclerMvpView {

    void openHelpDialog(String content);

    void showProgressBarIndicator(boolean show);
}
