package com.evtario.sportpesa.data.models.place_bet;

import java.math.BigDecimal;

/**
 * One step of the multi-bet bonus: from this many games, this percentage.
 */
public class MultiBetBonus {

    private int games;
    private BigDecimal percentage;

    public int getGames() {
        return games;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }
}
