package com.evtario.sportpesa.commonmodule.data.models.funds;

import java.util.List;

/**
 * Deposit or withdraw method of the app config: its keyword (for example "safaricom"), the provider
 * name shown, its amount limits and any submethods.
 */
public class FundMethod implements Fund {

    private String keyword;
    private String provider;
    private boolean depositEnabled;
    private double minimumAmount;
    private double maximumAmount;
    private List<FundMethod> submethods;

    public String getKeyword() {
        return keyword;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isDepositEnabled() {
        return depositEnabled;
    }

    public double getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public double getMaximumAmount() {
        return maximumAmount;
    }

    public void setMaximumAmount(double maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public List<FundMethod> getSubmethods() {
        return submethods;
    }
}
