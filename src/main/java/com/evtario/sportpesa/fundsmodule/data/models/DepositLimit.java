package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * Deposit limits of one provider (FundsUserAPI.getDepositLimits): the provider's id, its external
 * provider id and the smallest and largest amount. A new instance has no id and 0 limits.
 */
public class DepositLimit {

    private Long id;
    private long providerId;
    private double min;
    private double max;

    public Long getId() {
        return id != null ? id : 0L;
    }

    public long getProviderId() {
        return providerId;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}
