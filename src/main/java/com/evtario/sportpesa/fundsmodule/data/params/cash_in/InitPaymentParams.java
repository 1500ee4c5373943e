/*
 * Holds the fields of a request that starts a cash-in payment, with the amount kept as text.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

public class InitPaymentParams {
    public int provider;
    public int channel;
    public String amount;
    public int operation;

    public InitPaymentParams(int provider, String amount, int operation) {
        this.provider = provider;
        this.amount = amount;
        // Channel is not a constructor argument, so every instance gets 22.
        this.channel = 22;
        this.operation = operation;
    }
}
