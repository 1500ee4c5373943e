package com.evtario.sportpesa.commonmodule.data.models.app_config;

/**
 * Addresses of an e-wallet payment page from the app config: the page itself and the addresses it
 * returns to after a payment or a cancel.
 */
public class PaymentUrls {

    private String baseUrl;
    private String returnUrl;
    private String cancelUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }
}
