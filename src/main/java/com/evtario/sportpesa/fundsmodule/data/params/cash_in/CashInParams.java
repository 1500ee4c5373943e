package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

/**
 * Body of the USSD, card, EFT and Capitec cash-in calls.
 */
public class CashInParams {

    public String token;
    public String amount;
    public String userId;

    public CashInParams(String token, String amount, String userId) {
        this.token = token;
        this.amount = amount;
        this.userId = userId;
    }
}
