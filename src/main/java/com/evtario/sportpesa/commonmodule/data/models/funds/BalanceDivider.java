package com.evtario.sportpesa.commonmodule.data.models.funds;

/**
 * The balance row at the top of a funds list; the balance comes formatted for display.
 */
public class BalanceDivider {

    private final String balance;

    public BalanceDivider(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }
}
