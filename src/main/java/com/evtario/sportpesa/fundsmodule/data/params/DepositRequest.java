package com.evtario.sportpesa.fundsmodule.data.params;

/**
 * Body of DepositAPI.requestDeposit: method, amount and the phone number to charge.
 */
public class DepositRequest {

    public String method;
    public String amount;
    public String msisdn;

    public DepositRequest(String method, String amount, String msisdn) {
        this.method = method;
        this.amount = amount;
        this.msisdn = msisdn;
    }
}
