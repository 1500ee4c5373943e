package com.evtario.sportpesa.fundsmodule.data.models.casino;

import java.math.BigDecimal;

/**
 * Answer of a transfer between the sports balance and the casino chips: both balances after it.
 */
public class TransferResponse {

    private BigDecimal balance;
    private BigDecimal chips;

    public BigDecimal getBalance() {
        return balance != null ? balance : BigDecimal.ZERO;
    }

    public BigDecimal getChips() {
        return chips != null ? chips : BigDecimal.ZERO;
    }
}
