package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

/**
 * One HTTP header to send with a payment provider's checkout post.
 */
public class CashInOutHeader {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
