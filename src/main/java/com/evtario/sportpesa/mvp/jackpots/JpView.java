package com.evtario.sportpesa.mvp.jackpots;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import java.util.Map;

/**
 * The view of Jp; every method here is overridden in JpView$$State.
 */
public interface JpView extends BaseRecyclerMvpView {

    void setFreeJpAvailable(boolean available);

    void refreshGeneratedQuickPicks();

    void onLuckyPickGenerated(Map<Long, Object> selectedOdds);

    void refreshGameCount(String currency, int size);
}
