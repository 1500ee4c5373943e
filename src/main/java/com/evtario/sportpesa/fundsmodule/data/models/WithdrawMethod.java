/*
 * Carries one saved payment method from the service. Identity and account fields are read-only,
 * while limits, fee, fee type and verify have setters. WithdrawMethod$$Parcelable reads and writes
 * every field by its name string, so a renamed or added field needs the same change there.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * A saved payment method of the player (FundsUserAPI.getPaymentMethodsIoM): provider keyword,
 * shown name, the card or account it pays to, the balance it may take, and the limits, fee and
 * verification state that the withdraw limits fill in.
 */
public class WithdrawMethod {

    private String provider;
    private String keyword;
    private String methodNameIOM;
    private String externalId;
    private String paymentMethodId;
    private String detailedPaymentMethodId;
    private String bankAccount;
    private double balanceAmount;
    private double minimum;
    private double maximum;
    private double fee;
    private long feeType;
    /**
     * verify is an int and verified a long. The parcel wrapper uses writeInt and writeLong for
     * them, so their types must stay in step with it.
     */
    private int verify;
    private long verified;

    public String getProvider() {
        return provider;
    }

    /**
     * Falls back to provider when keyword is null, so a method parsed with only provider "X"
     * reports keyword "X". An empty keyword is returned as it is, without the fallback.
     */
    public String getKeyword() {
        return keyword != null ? keyword : provider;
    }

    public String getMethodNameIOM() {
        return methodNameIOM;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getDetailedPaymentMethodId() {
        return detailedPaymentMethodId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public double getMinimum() {
        return minimum;
    }

    public void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public double getMaximum() {
        return maximum;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public long getFeeType() {
        return feeType;
    }

    public void setFeeType(long feeType) {
        this.feeType = feeType;
    }

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    public long getVerified() {
        return verified;
    }
}
