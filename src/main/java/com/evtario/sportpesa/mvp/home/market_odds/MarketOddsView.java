package com.evtario.sportpesa.mvp.home.market_odds;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import java.util.Map;

/**
 * The view of MarketOdds; every method here is overridden in MarketOddsView$$State.
 */
public interface MarketOddsView extends BaseMvpView {

    void setAlreadySelectedOdds(Map<Long, Object> x0);

    void setMultipleLayoutSelected(boolean x0);
}
