/*
 * Static getters for two payment providers' settings, plus fixed constants: a Java Mac algorithm
 * name, a comma-separated contract list and two short lowercase codes.
 */
package com.evtario.sportpesa.fundsmodule.config;

public class FundsConfig {

    public static String getFlutterwavePublicKey() {
        return "";
    }

    public static String getFlutterwaveEncryptionKey() {
        return "";
    }

    public static String getAdyenWebUrl() {
        return "";
    }

    public static String getAdyenHmac() {
        return "";
    }

    public static String getAdyenMerchantAccount() {
        return "";
    }

    public static String getAdyenSkinCode() {
        return "";
    }

    /**
     * Standard JCA algorithm name, accepted by javax.crypto.Mac.getInstance.
     */
    public static final String HMAC_SHA256_ALGORITHM = "HmacSHA256";
    /**
     * Three names joined by commas with no spaces.
     */
    public static final String ADYEN_CONCURRING_CONTRACT = "ONECLICK,RECURRING,PAYOUT";
    public static final String ADYEN_VISA = "visa";
    public static final String ADYEN_MASTERCARD = "mc";
}
