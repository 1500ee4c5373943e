/*
 * Request body for starting a payment. The caller supplies provider, amount and operation, while
 * channel is read from ViewUtils.getChannel when the object is built.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import core.ViewUtils;

public class InitPaymentParams {
    public int provider;
    public String amount;
    public int channel;
    public int operation;

    public InitPaymentParams(int provider, String amount, int operation) {
        this.provider = provider;
        this.amount = amount;
        this.channel = ViewUtils.getChannel();
        this.operation = operation;
    }
}
