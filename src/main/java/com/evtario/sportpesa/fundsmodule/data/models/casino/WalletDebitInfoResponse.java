package com.evtario.sportpesa.fundsmodule.data.models.casino;

/**
 * What a transfer would move: the amount, the tax taken on it (chips to sports) and what leaves the
 * chips with it.
 */
public class WalletDebitInfoResponse {

    private double amount;
    private double tax;
    private double total;

    public double getAmount() {
        return amount;
    }

    public double getTax() {
        return tax;
    }

    public double getTotal() {
        return total;
    }
}
