package com.evtario.sportpesa.data.models.bet_history;

/**
 * Body of CashOutAPI.getCashOutOptions: the bet that an offer is asked for.
 */
public class CashOutOptionsRequest {

    private long betId;

    public CashOutOptionsRequest(long betId) {
        this.betId = betId;
    }
}
