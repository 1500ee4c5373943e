package com.evtario.sportpesa.data.params.place_bet;

import java.util.List;

/**
 * Body of LiveUserAPI.placeBet: the stake, whether changed prices are accepted, the picks
 * (LiveSimpleBet), the currency (Isle of Man only) and whether the bet spinner runs (null for a
 * Jengabet).
 */
public class PlaceLiveBetRequest {

    private final String amount;
    private final boolean acceptOddsChange;
    private final List<?> selections;
    private final String currency;
    private final Boolean betSpinner;

    public PlaceLiveBetRequest(String amount, boolean acceptOddsChange, List<?> selections,
                               String currency, Boolean betSpinner) {
        this.amount = amount;
        this.acceptOddsChange = acceptOddsChange;
        this.selections = selections;
        this.currency = currency;
        this.betSpinner = betSpinner;
    }
}
