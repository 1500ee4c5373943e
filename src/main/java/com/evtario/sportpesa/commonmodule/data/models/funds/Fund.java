package com.evtario.sportpesa.commonmodule.data.models.funds;

/**
 * A deposit or withdraw method as the funds screens list it, whether it comes from the app config
 * (FundMethod) or from the player service (DepositLimitIoM): its name and amount limits.
 */
public interface Fund {

    String getProvider();

    double getMinimumAmount();

    void setMinimumAmount(double minimumAmount);

    double getMaximumAmount();

    void setMaximumAmount(double maximumAmount);
}
