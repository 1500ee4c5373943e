/*
 * Holds one provider method's withdraw limits as parsed from the service. Only the minimum and
 * maximum have setters, so they are the only fields a caller can change after parsing; fee, fee
 * type and verify stay as received.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * Withdraw limits of one provider and method (FundsUserAPI.getProvidersWithdrawalLimits).
 */
public class WithdrawLimitIoM {

    private String provider;
    private String methodNameIOM;
    private double minimumAmount;
    private double maximumAmount;
    private double feeAmount;
    private long feeType;
    private int verify;

    public String getProvider() {
        return provider;
    }

    public String getMethodNameIOM() {
        return methodNameIOM;
    }

    public double getMinimumAmount() {
        return minimumAmount;
    }

    /**
     * Nothing here checks that the minimum stays at or below the maximum after either setter runs.
     */
    public void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public double getMaximumAmount() {
        return maximumAmount;
    }

    public void setMaximumAmount(double maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public long getFeeType() {
        return feeType;
    }

    public int getVerify() {
        return verify;
    }
}
