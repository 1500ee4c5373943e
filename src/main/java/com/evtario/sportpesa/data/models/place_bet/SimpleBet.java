package com.evtario.sportpesa.data.models.place_bet;

/**
 * One pick of a pre-match bet: the selection (odd) and its price (coef). The server sends the same
 * shape back for the picks whose price changed.
 */
public class SimpleBet {

    private long odd;
    private String coef;

    public SimpleBet(long odd, String coef) {
        this.odd = odd;
        this.coef = coef;
    }

    public long getOdd() {
        return odd;
    }

    public String getCoef() {
        return coef;
    }
}
