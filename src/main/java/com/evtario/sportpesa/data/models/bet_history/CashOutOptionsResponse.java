package com.evtario.sportpesa.data.models.bet_history;

/**
 * Answer of CashOutAPI.getCashOutOptions: what the bet is worth now, as the server writes amounts.
 */
public class CashOutOptionsResponse {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
