package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

import java.util.Map;

/**
 * The view of BetBuilder; every method here is overridden in BetBuilderView$$State.
 */
public interface BetBuilderView extends BaseMvpView {

    void configureView(String betBuilderUrl, String customName);

    void setSelectedOdds(Map<Long, Object> odds, boolean isRemoved, long marketId);
}
