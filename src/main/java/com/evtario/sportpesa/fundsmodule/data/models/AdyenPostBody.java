/*
 * Carries the fields of a payment-page form as public, mutable strings. The constructor fills
 * every field except merchantSig, which stays null until setMerchantSig is called. Amount, dates
 * and session validity are held as text, so any formatting happens before construction.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * The form that the Adyen hosted payment page takes, signed with merchantSig.
 */
public class AdyenPostBody {

    public String merchantReturnData;
    public String merchantReference;
    public String merchantAccount;
    public String currencyCode;
    public String skinCode;
    public String shopperReference;
    public String shopperEmail;
    public String recurringContract;
    public String shopperLocale;
    public String paymentAmount;
    public String sessionValidity;
    public String shipBeforeDate;
    public String allowedMethods;
    /**
     * Filled only through setMerchantSig, after construction. A body used before that call has no
     * signature.
     */
    public String merchantSig;

    public AdyenPostBody(String merchantReturnData, String merchantReference, String merchantAccount,
                         String currencyCode, String skinCode, String shopperReference,
                         String shopperEmail, String recurringContract, String shopperLocale,
                         String paymentAmount, String sessionValidity, String shipBeforeDate,
                         String allowedMethods) {
        this.merchantReturnData = merchantReturnData;
        this.merchantReference = merchantReference;
        this.merchantAccount = merchantAccount;
        this.currencyCode = currencyCode;
        this.skinCode = skinCode;
        this.shopperReference = shopperReference;
        this.shopperEmail = shopperEmail;
        this.recurringContract = recurringContract;
        this.shopperLocale = shopperLocale;
        this.paymentAmount = paymentAmount;
        this.sessionValidity = sessionValidity;
        this.shipBeforeDate = shipBeforeDate;
        this.allowedMethods = allowedMethods;
    }

    /**
     * Overwrites any earlier value. Nothing here checks or computes the signature.
     */
    public void setMerchantSig(String merchantSig) {
        this.merchantSig = merchantSig;
    }
}
