package com.evtario.sportpesa.commonmodule.data.models;

import java.math.BigDecimal;

/**
 * Cash balance of the signed-in player (UserBalanceAPI.getBalance).
 */
public class BalanceResponse {

    private BigDecimal balance;

    public double getBalance() {
        return getBalanceBD().doubleValue();
    }

    /**
     * The exact amount; a missing balance counts as zero.
     */
    public BigDecimal getBalanceBD() {
        return balance != null ? balance : BigDecimal.ZERO;
    }
}
