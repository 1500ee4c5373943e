/*
 * Response to a payment initialisation; only providerData has a getter, while transactionID and
 * status are not exposed here.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

public class PaymentInitResponse {

    private ProviderDataInitResponse providerData;
    private String transactionID;
    private String status;

    public ProviderDataInitResponse getProviderData() {
        return providerData;
    }
}
