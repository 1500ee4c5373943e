package com.evtario.sportpesa.data.params.place_bet;

import com.evtario.sportpesa.data.models.place_bet.SimpleBet;

import java.util.List;

/**
 * Body of UserAPI.placeOrdinaryBet: the player (usr, token), the stake, the picks, the player's
 * operator, whether changed prices are accepted and whether the bet spinner runs.
 */
public class PlaceOrdinaryBetParams {

    private final String usr;
    private final String token;
    private final String amount;
    private final List<SimpleBet> bets;
    private final int operator;
    private final boolean acceptOddsChange;
    private final boolean betSpinner;

    public PlaceOrdinaryBetParams(String usr, String token, String amount, List<SimpleBet> bets,
                                  int operator, boolean acceptOddsChange, boolean betSpinner) {
        this.usr = usr;
        this.token = token;
        this.amount = amount;
        this.bets = bets;
        this.operator = operator;
        this.acceptOddsChange = acceptOddsChange;
        this.betSpinner = betSpinner;
    }
}
