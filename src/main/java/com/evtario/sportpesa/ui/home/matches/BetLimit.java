package com.evtario.sportpesa.ui.home.matches;

import java.math.BigDecimal;

/**
 * What a pre-match slip may hold, as the match lists' view model publishes it: the most games of a
 * multi bet (the slip restrictions' maxBetNum) and the player's balance.
 */
public class BetLimit {

    public final int maxBetNum;
    public final BigDecimal balance;

    public BetLimit(int maxBetNum, BigDecimal balance) {
        this.maxBetNum = maxBetNum;
        this.balance = balance;
    }
}
