package com.evtario.sportpesa.data.models.bet_history;

/**
 * One prize category of a jackpot bet: how many of the player's combinations reached it and the
 * amount they won.
 */
public class SubcategoryJp {

    private int numberOfCombinations;
    private String amount;

    public int getNumberOfCombinations() {
        return numberOfCombinations;
    }

    public String getAmount() {
        return amount;
    }
}
