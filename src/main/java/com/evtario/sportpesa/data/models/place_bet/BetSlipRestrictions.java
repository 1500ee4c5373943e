package com.evtario.sportpesa.data.models.place_bet;

import java.math.BigDecimal;

/**
 * The pre-match bet-slip rules: stake limits and default stakes of single and multi bets, the most
 * games in a multi, the highest possible wins, the taxes, and whether the bet spinner and the
 * multi-bet bonus run.
 */
public class BetSlipRestrictions {

    private BigDecimal minBetSingle;
    private BigDecimal maxBetSingle;
    private BigDecimal minBetMulti;
    private BigDecimal maxBetMulti;
    private int maxBetNum;
    private BigDecimal posWinMaxSingle;
    private BigDecimal posWinMaxMulti;
    private BigDecimal singleBetDefaultAmount;
    private BigDecimal multiBetDefaultAmount;
    private BigDecimal exciseTaxPercentage;
    private BigDecimal netWinTaxPercentage;
    private BigDecimal payoutTaxPercentage;
    private BigDecimal bonusPercentagePrematch;
    private boolean betSpinnerEnabled;
    private boolean multiBetBonusEnabled;

    public BigDecimal getMinBetSingle() {
        return orZero(minBetSingle);
    }

    public BigDecimal getMaxBetSingle() {
        return orZero(maxBetSingle);
    }

    public BigDecimal getMinBetMulti() {
        return orZero(minBetMulti);
    }

    public BigDecimal getMaxBetMulti() {
        return orZero(maxBetMulti);
    }

    public int getMaxBetNum() {
        return maxBetNum;
    }

    /** The highest possible win of a single bet; null when there is no cap. */
    public BigDecimal getPosWinMaxSingle() {
        return posWinMaxSingle;
    }

    /** The highest possible win of a multi bet; null when there is no cap. */
    public BigDecimal getPosWinMaxMulti() {
        return posWinMaxMulti;
    }

    public BigDecimal getSingleBetDefaultAmount() {
        return orZero(singleBetDefaultAmount);
    }

    public BigDecimal getMultiBetDefaultAmount() {
        return orZero(multiBetDefaultAmount);
    }

    public BigDecimal getExciseTaxPercentage() {
        return orZero(exciseTaxPercentage);
    }

    public BigDecimal getNetWinTaxPercentage() {
        return orZero(netWinTaxPercentage);
    }

    public BigDecimal getPayoutTaxPercentage() {
        return orZero(payoutTaxPercentage);
    }

    public BigDecimal getBonusPercentagePrematch() {
        return orZero(bonusPercentagePrematch);
    }

    public boolean isBetSpinnerEnabled() {
        return betSpinnerEnabled;
    }

    public boolean isMultiBetBonusEnabled() {
        return multiBetBonusEnabled;
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value != null ? value : BigDecimal.ZERO;
    }
}
