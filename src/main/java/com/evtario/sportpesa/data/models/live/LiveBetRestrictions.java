package com.evtario.sportpesa.data.models.live;

import java.math.BigDecimal;

/**
 * The live bet-slip rules for the player's currency: stake limits and default stakes of single
 * and multi bets, the most games in a multi, the highest payouts, and whether the bet spinner runs.
 */
public class LiveBetRestrictions {

    private BigDecimal singleMin;
    private BigDecimal singleMax;
    private BigDecimal singleDef;
    private double singleMaxPayout;
    private BigDecimal multiMin;
    private BigDecimal multiMax;
    private BigDecimal multiDef;
    private double multiMaxPayout;
    private int multiMaxGames;
    private boolean betSpinnerEnabled;

    public BigDecimal getSingleMin() {
        return orZero(singleMin);
    }

    public BigDecimal getSingleMax() {
        return orZero(singleMax);
    }

    public BigDecimal getSingleBetDefaultAmount() {
        return orZero(singleDef);
    }

    public double getSingleMaxPayout() {
        return singleMaxPayout;
    }

    public BigDecimal getMultiMin() {
        return orZero(multiMin);
    }

    public BigDecimal getMultiMax() {
        return orZero(multiMax);
    }

    public BigDecimal getMultiBetDefaultAmount() {
        return orZero(multiDef);
    }

    public double getMultiMaxPayout() {
        return multiMaxPayout;
    }

    public int getMultiMaxGames() {
        return multiMaxGames;
    }

    public boolean isBetSpinnerEnabled() {
        return betSpinnerEnabled;
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }
}
