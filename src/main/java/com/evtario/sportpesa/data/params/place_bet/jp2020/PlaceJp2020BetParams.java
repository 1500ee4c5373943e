package com.evtario.sportpesa.data.params.place_bet.jp2020;

import java.math.BigDecimal;
import java.util.List;

/**
 * Body of Jp2020API.placeJp2020Bet: the jackpot, the player and operator, the ticket's stake, the
 * stake of its tier and the picks.
 */
public class PlaceJp2020BetParams {

    private final String jackpotId;
    private final String username;
    private final int operator;
    private final BigDecimal stake;
    private final BigDecimal amount;
    private final List<?> picks;

    public PlaceJp2020BetParams(String jackpotId, String username, int operator, BigDecimal stake,
                                BigDecimal amount, List<?> picks) {
        this.jackpotId = jackpotId;
        this.username = username;
        this.operator = operator;
        this.stake = stake;
        this.amount = amount;
        this.picks = picks;
    }
}
