package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * Withdraw limits of one mobile operator; a new instance has operator 0 and 0 limits.
 */
public class WithdrawLimit {

    private int mobOperId;
    private double minWithdrawAmount;
    private double maxWithdrawAmount;

    public int getMobOperId() {
        return mobOperId;
    }

    public double getMinWithdrawAmount() {
        return minWithdrawAmount;
    }

    public double getMaxWithdrawAmount() {
        return maxWithdrawAmount;
    }
}
