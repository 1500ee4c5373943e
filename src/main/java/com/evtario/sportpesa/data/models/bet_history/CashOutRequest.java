package com.evtario.sportpesa.data.models.bet_history;

/**
 * Body of CashOutAPI.cashOut: the bet and the offered amount that the player takes.
 */
public class CashOutRequest {

    private long betId;
    private String amount;

    public CashOutRequest(long betId, String amount) {
        this.betId = betId;
        this.amount = amount;
    }
}
