package com.evtario.sportpesa.data.models.betlip;

import java.math.BigDecimal;

/**
 * A placed pre-match or live bet waiting for the bet spinner: the multiplier the server gave it and
 * the slip's figures at the time it was placed.
 */
public class BSpinPreMatchLiveQueue {

    private final int multiplier;
    private final BigDecimal betMoneySum;
    private final BigDecimal totalOdds;
    private final String possibleWin;
    private final int titleRes;
    private final boolean multiBet;
    private final String shortBetId;

    public BSpinPreMatchLiveQueue(int multiplier, BigDecimal betMoneySum, BigDecimal totalOdds,
                                  String possibleWin, int titleRes, boolean multiBet, String shortBetId) {
        this.multiplier = multiplier;
        this.betMoneySum = betMoneySum;
        this.totalOdds = totalOdds;
        this.possibleWin = possibleWin;
        this.titleRes = titleRes;
        this.multiBet = multiBet;
        this.shortBetId = shortBetId;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public BigDecimal getBetMoneySum() {
        return betMoneySum;
    }

    public BigDecimal getTotalOdds() {
        return totalOdds;
    }

    public String getPossibleWin() {
        return possibleWin;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public boolean isMultiBet() {
        return multiBet;
    }

    public String getShortBetId() {
        return shortBetId;
    }
}
