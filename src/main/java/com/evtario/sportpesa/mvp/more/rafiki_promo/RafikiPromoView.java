package com.evtario.sportpesa.mvp.more.rafiki_promo;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

import com.evtario.sportpesa.data.models.rafiki.RafikiSummary;

/**
 * The view of RafikiPromo; every method here is overridden in RafikiPromoView$$State.
 */
public interface RafikiPromoView extends BaseRecyclerMvpView {

    void setParameters(String currency, String username, String cdnService);

    void setRafikiSummary(RafikiSummary rafikiSummary);
}
