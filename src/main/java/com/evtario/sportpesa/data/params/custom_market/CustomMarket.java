package com.evtario.sportpesa.data.params.custom_market;

import com.evtario.sportpesa.data.models.Market;

/**
 * A market the player chose for the match lists: its id and special value.
 */
public class CustomMarket {

    private final int id;
    private final double specValue;

    public CustomMarket(Market market) {
        this.id = market.getId();
        this.specValue = market.getSpecValue();
    }
}
