package com.evtario.sportpesa.data.models.settings.deposit_limit;

/**
 * The player's deposit limit now and the one set last (which may not apply yet).
 */
public class DepositLimitGeneral {

    public DepositLimitIOM currentValue;
    public DepositLimitIOM lastValue;
}
